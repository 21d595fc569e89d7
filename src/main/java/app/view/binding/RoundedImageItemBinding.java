/*
 * Binds an item with an icon, a LinearLayout container and a title text under a LinearLayout root.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  /**
   * rootView and container are both LinearLayout, so the argument order decides which one getRoot
   * returns.
   */
  public RoundedImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RoundedImageView image, @NonNull LinearLayout container,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
