/*
 * Binds a row with an icon, a RadioButton, a text label and a ConstraintLayout held as content,
 * all under a ConstraintLayout root.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioRowBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final AppCompatTextView label;

  /**
   * rootView and content share one type, as do no other pairs here, so only the first two
   * arguments can be swapped without a compile error.
   */
  public RadioRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView icon,
      @NonNull RadioButton radio, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.radio = radio;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
