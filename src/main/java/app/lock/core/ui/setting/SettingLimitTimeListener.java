package app.lock.core.ui.setting;

import com.security.applock.widget.MenuFunction;

import app.data.AppSettings;

/**
 * The lock-new-app switch of the settings: stores "lock new app".
 */
public final class SettingLimitTimeListener implements MenuFunction.OnActionListener {
    public static final SettingLimitTimeListener INSTANCE = new SettingLimitTimeListener();

    @Override
    public void onAction(MenuFunction view, boolean isChecked) {
        AppSettings.putBoolean("lock new app", isChecked);
    }
}
