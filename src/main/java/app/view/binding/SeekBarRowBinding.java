package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binding for a row with an icon, an IndicatorSeekBar, a positive button and a title; the seekRow
 * container is not stored.
 */
public final class SeekBarRowBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final AppCompatTextView positiveButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * positiveButton and titleView share a type, so a swapped call still compiles.
   */
  public SeekBarRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout seekRow, @NonNull IndicatorSeekBar seekBar,
      @NonNull AppCompatTextView positiveButton, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.icon = icon;
    this.seekBar = seekBar;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
