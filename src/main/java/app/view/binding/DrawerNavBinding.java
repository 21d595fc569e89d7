/*
 * Binds a drawer screen made of a DrawerLayout root, a nested ToolbarTitleBinding for its header,
 * a second DrawerLayout reference and a NavigationView. Callers reach the header's toolbar and
 * title through toolbarHeader, not through fields of this class.
 */
package app.view.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class DrawerNavBinding implements ViewBinding {

  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ToolbarTitleBinding toolbarHeader;

  /**
   * Typed as DrawerLayout like rootView; the constructor does not require the two to be distinct
   * objects.
   */
  @NonNull
  public final DrawerLayout contentDrawer;

  @NonNull
  public final NavigationView navigationView;

  public DrawerNavBinding(@NonNull DrawerLayout rootView,
      @NonNull ToolbarTitleBinding toolbarHeader, @NonNull DrawerLayout contentDrawer,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.toolbarHeader = toolbarHeader;
    this.contentDrawer = contentDrawer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
