package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binding for a row with an icon, an IndicatorSeekBar and two labels; the seekRow container is not
 * stored.
 */
public final class SeekBarRowBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  /**
   * labelOne and labelTwo share a type and must follow the layout order.
   */
  public SeekBarRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout seekRow, @NonNull IndicatorSeekBar seekBar,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo) {
    this.rootView = rootView;
    this.icon = icon;
    this.seekBar = seekBar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
