/*
 * Exposes four MenuFunction widgets under a ConstraintLayout root, each stored in its own final
 * field so the caller can set it up directly.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.MenuFunction;

public final class MenuGridBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MenuFunction menuFirst;

  @NonNull
  public final MenuFunction menuSecond;

  @NonNull
  public final MenuFunction menuThird;

  @NonNull
  public final MenuFunction menuFourth;

  /**
   * The four MenuFunction parameters share one type, so their order alone decides which widget
   * lands in menuFirst through menuFourth; a reordered call compiles without error.
   */
  public MenuGridBinding(@NonNull ConstraintLayout rootView, @NonNull MenuFunction menuFirst,
      @NonNull MenuFunction menuSecond, @NonNull MenuFunction menuThird,
      @NonNull MenuFunction menuFourth, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.menuFirst = menuFirst;
    this.menuSecond = menuSecond;
    this.menuThird = menuThird;
    this.menuFourth = menuFourth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
