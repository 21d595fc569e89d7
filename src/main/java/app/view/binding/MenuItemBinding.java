/*
 * Binds a menu row of two images and a text under a ConstraintLayout root, either from four views
 * passed in or by looking them up with bind. bind resolves the IDs in a fixed order and stops at
 * the first lookup that fails.
 */
package app.view.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarevia.supercleanmaster.R;

public final class MenuItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatTextView title;

  public MenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView lockIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.lockIcon = lockIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up im_menu as icon, imv_icon as lockIcon and tv_message as title, then casts rootView to
   * ConstraintLayout; a root of any other type throws ClassCastException.
   */
  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing; for example, a layout without imv_icon leaves id at R.id.imv_icon.
    missingId: {
      id = R.id.im_menu;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      AppCompatImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MenuItemBinding((ConstraintLayout) rootView, icon, lockIcon, title);
    }
    // getResourceName turns that id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
