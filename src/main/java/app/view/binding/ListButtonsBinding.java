/*
 * Collects a ListView and two buttons under a LinearLayout root. Callers attach the adapter and
 * the click listeners through the fields.
 */
package app.view.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListButtonsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  /**
   * Both buttons are of type Button, so swapping the last two arguments still compiles but
   * exchanges cancelButton and okButton.
   */
  public ListButtonsBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull Button cancelButton, @NonNull Button okButton) {
    this.rootView = rootView;
    this.list = list;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
