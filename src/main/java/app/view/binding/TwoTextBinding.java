/*
 * Stores the three views given to the constructor and returns the LinearLayout from getRoot.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root, a positive button and a title view.
 */
public final class TwoTextBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView positiveButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * positiveButton and titleView share AppCompatTextView, so exchanging the two arguments compiles
   * and swaps what each field refers to.
   */
  public TwoTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView positiveButton, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
