/*
 * Dialog with a seek bar for a sound value, plus a title, a positive button and a close icon.
 * setupViews sets the bar from the stored setting "setting value sound", and the close icon
 * dismisses through CloseClickListener. On submit, notifyResult adds the bar's progress under "set
 * sound" before the base class hands the map to the listener.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.AppSettings;
import app.view.binding.SeekBarRowBinding;

import com.drarevia.supercleanmaster.R;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.HashMap;

public class SoundDialog extends BaseDialog<SeekBarRowBinding, DialogParams> {

    public SoundDialog() {
        super(null);
    }

    @Override
    public TextView getPositiveButton() {
        return binding.positiveButton;
    }

    @Override
    public TextView getTitleView() {
        return binding.titleView;
    }

    @Override
    public SeekBarRowBinding createBinding() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sound, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.im_close;
        AppCompatImageView closeView = (AppCompatImageView) view.findViewById(R.id.im_close);
        if (closeView != null) {
            id = R.id.ll_seekbar;
            LinearLayout seekBarLayout = (LinearLayout) view.findViewById(R.id.ll_seekbar);
            if (seekBarLayout != null) {
                id = R.id.seekbar_sound;
                IndicatorSeekBar seekBar = (IndicatorSeekBar) view.findViewById(R.id.seekbar_sound);
                if (seekBar != null) {
                    id = R.id.tv_positive;
                    AppCompatTextView positiveView = (AppCompatTextView) view.findViewById(R.id.tv_positive);
                    if (positiveView != null) {
                        id = R.id.tv_title;
                        AppCompatTextView titleView = (AppCompatTextView) view.findViewById(R.id.tv_title);
                        if (titleView != null) {
                            return new SeekBarRowBinding((LinearLayout) view, closeView, seekBarLayout, seekBar, positiveView, titleView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id names the first missing view in the order close
        // icon, bar row, seek bar, positive, title.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void notifyResult(HashMap<String, Object> results) {
        // Read at submit time, so after dragging from 50 to 80 the map holds 80.
        results.put("set sound", binding.seekBar.getProgress());
        super.notifyResult(results);
    }

    @Override
    public void bindListeners() {
        binding.icon.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // 50 is the default passed for when nothing is stored under this key.
        int progress = AppSettings.getInt("setting value sound", 50);

        binding.seekBar.setProgress(progress);
    }

}
