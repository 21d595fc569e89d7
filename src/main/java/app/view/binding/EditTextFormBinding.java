package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Keeps title, input, icon and action views; formLayout, hint and extraText are accepted but not
 * stored.
 */
public final class EditTextFormBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialEditText input;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView actionView;

  /**
   * The constructor takes several AppCompatTextView parameters, so a wrong order binds the wrong
   * views silently.
   */
  public EditTextFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleView, @NonNull MaterialEditText input,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout formLayout,
      @NonNull AppCompatTextView actionView, @NonNull AppCompatTextView hint,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.input = input;
    this.icon = icon;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
