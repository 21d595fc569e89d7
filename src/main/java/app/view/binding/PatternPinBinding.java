/*
 * Binds a ConstraintLayout that holds a PatternLockLayout, a PinCodeLayout and a TextureView. Both
 * input layouts are reachable at once, so the caller decides which one to use.
 */
package app.view.binding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.PatternLockLayout;
import com.security.applock.widget.PinCodeLayout;

public final class PatternPinBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PatternLockLayout lockLayout;

  @NonNull
  public final PinCodeLayout pinLayout;

  @NonNull
  public final TextureView texture;

  public PatternPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull PatternLockLayout lockLayout, @NonNull PinCodeLayout pinLayout,
      @NonNull TextureView texture) {
    this.rootView = rootView;
    this.lockLayout = lockLayout;
    this.pinLayout = pinLayout;
    // A TextureView's surface is usable only after the view is attached and its
    // SurfaceTextureListener reports the surface as available.
    this.texture = texture;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
