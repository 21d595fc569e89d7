/*
 * Switches anti-theft detection from its settings row. onClick checks whether the service is
 * running; if it is, it clears the flag, stops AntiTheftService and unchecks the row. If it is
 * not, it opens SoundDialog with itself as listener, and onResult, called with the dialog's
 * choice, stores the sound level, sets the flag, starts the service and checks the row.
 */
package app.lock.core.ui.setting;

import android.content.Intent;
import android.view.View;

import com.drarevia.supercleanmaster.R;
import com.security.applock.service.AntiTheftService;
import com.security.applock.ui.setting.SetttingFragment;

import java.util.HashMap;

import app.data.AppSettings;
import app.dialog.BaseDialog;
import app.dialog.DialogParams;
import app.dialog.ResultCallback;
import app.dialog.SoundDialog;
import app.util.ServiceUtils;
import app.view.binding.MenuScrollBinding;

/**
 * The advanced-detection row: turning it on picks the alarm's sound level in SoundDialog and starts
 * the anti-theft service; turning it off stops the service.
 */
public final class SettingAdvancedListener implements View.OnClickListener, ResultCallback {
    public final SetttingFragment fragment;

    public SettingAdvancedListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The branch is chosen by ServiceUtils' isServiceEnabled, not by the stored "advanced
        // detection" flag.
        if (ServiceUtils.getInstance(fragment.requireContext()).isServiceEnabled()) {
            AppSettings.putBoolean("advanced detection", false);
            fragment.requireContext().stopService(new Intent(fragment.requireContext(), AntiTheftService.class));
            ((MenuScrollBinding) fragment.binding).funcAdvancedDetection.setChecked(false);
            return;
        }
        SoundDialog dialog = new SoundDialog();
        dialog.params = new DialogParams() {
        };
        dialog.params.positiveText = fragment.getString(R.string.ok);
        dialog.params.listener = this;
        dialog.show(fragment.getChildFragmentManager(), null);
    }

    @Override
    public void onResult(BaseDialog<?, ?> dialog, HashMap<String, Object> results) {
        // The cast unboxes the "set sound" value: a missing key gives null and a
        // NullPointerException, and a non-Integer value gives a ClassCastException.
        AppSettings.putInt("setting value sound", (int) results.get("set sound"));
        AppSettings.putBoolean("advanced detection", true);
        ServiceUtils.getInstance(fragment.requireContext()).startService(AntiTheftService.class);
        ((MenuScrollBinding) fragment.binding).funcAdvancedDetection.setChecked(true);
        dialog.dismiss();
    }
}
