/*
 * Binds a LinearLayout root holding a ConstraintLayout content area, three image views, a
 * SwitchCompat toggle and two text labels. The on/off state lives in toggle itself; the binding
 * keeps references only and has no state of its own.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  /**
   * Ten positional arguments with repeated types (three AppCompatImageView, two RelativeLayout,
   * two AppCompatTextView) mean a reordered call still compiles, so iconOne to iconThree and
   * labelOne and labelTwo must follow the declared order.
   */
  public SwitchRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
      @NonNull RelativeLayout rowOne, @NonNull RelativeLayout rowTwo,
      @NonNull SwitchCompat toggle, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo) {
    this.rootView = rootView;
    this.content = content;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    // As a SwitchCompat, toggle reports its state through isChecked and reports changes through
    // setOnCheckedChangeListener.
    this.toggle = toggle;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
