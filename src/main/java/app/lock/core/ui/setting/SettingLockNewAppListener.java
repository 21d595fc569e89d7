package app.lock.core.ui.setting;

import com.security.applock.widget.MenuFunction;

import app.data.AppSettings;

/**
 * The lock-new-app switch of the settings: stores "lock new app".
 */
public final class SettingLockNewAppListener implements MenuFunction.OnActionListener {
    /**
     * It holds no state, so one shared instance serves every settings screen.
     */
    public static final SettingLockNewAppListener INSTANCE = new SettingLockNewAppListener();

    @Override
    public void onAction(MenuFunction view, boolean isChecked) {
        // SettingDelayedInitTask reads this back, with off as the default.
        AppSettings.putBoolean("lock new app", isChecked);
    }
}
