/*
 * Wraps a single RadioButton with its LinearLayout root; the constructor stores both, and getRoot
 * returns the root.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RadioOptionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton radio;

  public RadioOptionBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
