/*
 * Copies five stored booleans onto the settings rows' switches. It reads the fragment's binding
 * when it runs, so the binding must exist by then.
 */
package app.lock.core.ui.setting;

import com.security.applock.ui.setting.SetttingFragment;

import app.data.AppSettings;
import app.view.binding.MenuScrollBinding;

/**
 * Shows each settings switch's stored state.
 */
public final class SettingDelayedInitTask implements Runnable {
    public final SetttingFragment fragment;

    public SettingDelayedInitTask(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MenuScrollBinding rows = (MenuScrollBinding) fragment.binding;
        rows.funcAdvancedDetection.setChecked(AppSettings.getBoolean("advanced detection", false));
        rows.funcFingerprint.setChecked(AppSettings.getBoolean("fingerprint unlock", false));
        // The keys for hide pattern and intruder selfie end in a space and must match the
        // listeners that write them exactly, or the switch shows the default false.
        rows.funcHidePattern.setChecked(AppSettings.getBoolean("hide pattern ", false));
        rows.funcIntruderSelfie.setChecked(AppSettings.getBoolean("intruder selfie ", false));
        rows.funcLockNewApp.setChecked(AppSettings.getBoolean("lock new app", false));
    }
}
