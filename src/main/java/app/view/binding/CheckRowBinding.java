/*
 * Groups a row's check box, icon and label under a LinearLayout root. The constructor sets them
 * once, and callers then read them through the public final fields.
 */
package app.view.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckRowBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public CheckRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.check = check;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
