package app.view.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.MenuFunction;

/**
 * Exposes ten MenuFunction entries inside a scroll view.
 */
public final class MenuScrollBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MenuFunction menuOne;

  @NonNull
  public final MenuFunction menuTwo;

  @NonNull
  public final MenuFunction menuThree;

  @NonNull
  public final MenuFunction menuFour;

  @NonNull
  public final MenuFunction menuFive;

  @NonNull
  public final MenuFunction menuSix;

  @NonNull
  public final MenuFunction menuSeven;

  @NonNull
  public final MenuFunction menuEight;

  @NonNull
  public final MenuFunction rate;

  @NonNull
  public final MenuFunction menuNine;

  @NonNull
  public final MenuFunction menuTen;

  /**
   * The tenth parameter is kept as rate, so menuNine and menuTen come from the 11th and 12th
   * arguments.
   */
  public MenuScrollBinding(@NonNull NestedScrollView rootView, @NonNull MenuFunction menuOne,
      @NonNull MenuFunction menuTwo, @NonNull MenuFunction menuThree,
      @NonNull MenuFunction menuFour, @NonNull MenuFunction menuFive,
      @NonNull MenuFunction menuSix, @NonNull MenuFunction menuSeven,
      @NonNull MenuFunction menuEight, @NonNull MenuFunction rate,
      @NonNull MenuFunction menuNine, @NonNull MenuFunction menuTen) {
    this.rootView = rootView;
    this.menuOne = menuOne;
    this.menuTwo = menuTwo;
    this.menuThree = menuThree;
    this.menuFour = menuFour;
    this.menuFive = menuFive;
    this.menuSix = menuSix;
    this.menuSeven = menuSeven;
    this.menuEight = menuEight;
    this.rate = rate;
    this.menuNine = menuNine;
    this.menuTen = menuTen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
