/*
 * Exposes only a RelativeLayout root, through rootView and getRoot; any child view is reached from
 * that root.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  public RelativeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
