/*
 * Writes the fingerprint switch's new state to preferences each time it changes. The listener
 * holds no state, so the single shared INSTANCE serves every use.
 */
package app.lock.core.ui.setting;

import com.security.applock.widget.MenuFunction;

import app.data.AppSettings;

/**
 * The fingerprint-unlock switch of the settings: stores "fingerprint unlock".
 */
public final class SettingFingerprintListener implements MenuFunction.OnActionListener {
    public static final SettingFingerprintListener INSTANCE = new SettingFingerprintListener();

    @Override
    public void onAction(MenuFunction view, boolean isChecked) {
        AppSettings.putBoolean("fingerprint unlock", isChecked);
    }
}
