/*
 * Holds a Toolbar and a title text under a CoordinatorLayout root, and serves as the toolbarHeader
 * nested inside DrawerNavBinding.
 */
package app.view.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarTitleBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the three views as given; getRoot returns the CoordinatorLayout.
   */
  public ToolbarTitleBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
