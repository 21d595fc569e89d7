/*
 * Binds a selectable card: a RadioButton, an icon, a rounded image and a ConstraintLayout held as
 * content, under a ConstraintLayout root.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RadioCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RadioButton radio;

  /**
   * rootView and content share the ConstraintLayout type, so the first two arguments must come in
   * the declared order; nothing checks that they are different views.
   */
  public RadioCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView icon,
      @NonNull RoundedImageView image, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.image = image;
    this.radio = radio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
