/*
 * Saves the hide-pattern switch state at each change, under a key with a trailing space that
 * readers must match. The listener has no state, so INSTANCE is shared.
 */
package app.lock.core.ui.setting;

import com.security.applock.widget.MenuFunction;

import app.data.AppSettings;

/**
 * The hide-pattern switch of the settings: stores "hide pattern ".
 */
public final class SettingHidePatternListener implements MenuFunction.OnActionListener {
    public static final SettingHidePatternListener INSTANCE = new SettingHidePatternListener();

    @Override
    public void onAction(MenuFunction view, boolean isChecked) {
        AppSettings.putBoolean("hide pattern ", isChecked);
    }
}
