/*
 * Binds a screen with one PatternLockView, a TextureView, a frame, a forgot-password text and a
 * nested MenuItemBinding under a ConstraintLayout root.
 */
package app.view.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.PatternLockView;

public final class PatternTextureBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MenuItemBinding menuItem;

  @NonNull
  public final PatternLockView patternLock;

  @NonNull
  public final TextureView texture;

  @NonNull
  public final AppCompatTextView forgotPassword;

  /**
   * Arguments are positional, and rootView and contentLayout are both ConstraintLayout, so passing
   * them in swapped order compiles but gives getRoot a different view.
   */
  public PatternTextureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frame,
      @NonNull MenuItemBinding menuItem, @NonNull PatternLockView patternLock,
      @NonNull TextureView texture, @NonNull AppCompatTextView forgotPassword) {
    this.rootView = rootView;
    this.frame = frame;
    // menuItem keeps the nested binding, so its three views stay reachable without a second
    // lookup.
    this.menuItem = menuItem;
    this.patternLock = patternLock;
    this.texture = texture;
    this.forgotPassword = forgotPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
