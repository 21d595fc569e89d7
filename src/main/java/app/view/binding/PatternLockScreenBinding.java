/*
 * Binds a lock screen built around two PatternLockView widgets, with an icon, a badge image, a
 * frame, a text label and a nested MenuItemBinding under a ConstraintLayout root. The nested
 * binding gives access to the menu row's icon, lock icon and title through menuItem.
 */
package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.PatternLockView;

public final class PatternLockScreenBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MenuItemBinding menuItem;

  @NonNull
  public final PatternLockView patternFirst;

  @NonNull
  public final PatternLockView patternSecond;

  @NonNull
  public final AppCompatTextView label;

  /**
   * patternFirst and patternSecond share the PatternLockView type, so swapping them compiles and
   * silently exchanges the two fields; keep the declared order.
   */
  public PatternLockScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatImageView badge, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout frame, @NonNull MenuItemBinding menuItem,
      @NonNull PatternLockView patternFirst, @NonNull PatternLockView patternSecond,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.badge = badge;
    this.frame = frame;
    // Holds the MenuItemBinding itself, not its root view; use menuItem.getRoot() to get the row
    // view.
    this.menuItem = menuItem;
    this.patternFirst = patternFirst;
    this.patternSecond = patternSecond;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
