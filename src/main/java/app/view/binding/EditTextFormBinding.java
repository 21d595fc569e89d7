/*
 * Wraps an input form laid out in a ConstraintLayout: a MaterialEditText for the answer, a
 * question text, a menu icon and an OK text button. Every field is final, so each inflated layout
 * needs its own binding.
 */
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
 * Keeps the OK button, input, menu icon and question views; formLayout, hint and extraText are
 * accepted but not stored.
 */
public final class EditTextFormBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final MaterialEditText input;

  @NonNull
  public final AppCompatImageView imMenu;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Arguments are positional and several share AppCompatTextView, so btnOk, tvQuestion and hint
   * must come in the declared order or the fields point at the wrong views.
   */
  public EditTextFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull MaterialEditText input,
      @NonNull AppCompatImageView imMenu, @NonNull ConstraintLayout formLayout,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView hint,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.input = input;
    this.imMenu = imMenu;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
