/*
 * Collects the entries of a scrolling menu, one final MenuFunction field per entry, under a
 * NestedScrollView root. The binding is built with a single positional call, and getRoot hands
 * back the scroll view, so callers attach that view and then set up each entry through its field.
 */
package app.view.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.MenuFunction;

/**
 * Exposes eleven MenuFunction entries inside a scroll view.
 */
public final class MenuScrollBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MenuFunction funcAdvancedDetection;

  @NonNull
  public final MenuFunction funcChangePassword;

  @NonNull
  public final MenuFunction funcFingerprint;

  @NonNull
  public final MenuFunction funcHidePattern;

  @NonNull
  public final MenuFunction funcIntruderSelfie;

  @NonNull
  public final MenuFunction funcLanguage;

  @NonNull
  public final MenuFunction funcLimitTime;

  @NonNull
  public final MenuFunction funcLockNewApp;

  @NonNull
  public final MenuFunction funcRate;

  @NonNull
  public final MenuFunction funcSercurityQuestion;

  @NonNull
  public final MenuFunction funcSwitchPassword;

  /**
   * All eleven entry parameters share the MenuFunction type, so the compiler cannot catch a
   * reordering; keep the arguments in the declared order, from funcAdvancedDetection first to
   * funcSwitchPassword last, or entries end up in the wrong fields.
   */
  public MenuScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull MenuFunction funcAdvancedDetection, @NonNull MenuFunction funcChangePassword,
      @NonNull MenuFunction funcFingerprint, @NonNull MenuFunction funcHidePattern,
      @NonNull MenuFunction funcIntruderSelfie, @NonNull MenuFunction funcLanguage,
      @NonNull MenuFunction funcLimitTime, @NonNull MenuFunction funcLockNewApp,
      @NonNull MenuFunction funcRate, @NonNull MenuFunction funcSercurityQuestion,
      @NonNull MenuFunction funcSwitchPassword) {
    this.rootView = rootView;
    this.funcAdvancedDetection = funcAdvancedDetection;
    this.funcChangePassword = funcChangePassword;
    this.funcFingerprint = funcFingerprint;
    this.funcHidePattern = funcHidePattern;
    this.funcIntruderSelfie = funcIntruderSelfie;
    this.funcLanguage = funcLanguage;
    this.funcLimitTime = funcLimitTime;
    this.funcLockNewApp = funcLockNewApp;
    this.funcRate = funcRate;
    this.funcSercurityQuestion = funcSercurityQuestion;
    this.funcSwitchPassword = funcSwitchPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the NestedScrollView, which is the view to add to a window or parent when the menu
    // is shown.
    return rootView;
  }

}
