package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row with an icon, a nested RecyclerView, a positive button and a title.
 */
public final class RecyclerItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView positiveButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * positiveButton and titleView share a type, so their order must match the layout's views.
   */
  public RecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull RecyclerView list, @NonNull AppCompatTextView positiveButton,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
