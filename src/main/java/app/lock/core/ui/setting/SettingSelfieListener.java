package app.lock.core.ui.setting;

import com.security.applock.widget.MenuFunction;

import app.data.AppSettings;

/**
 * The hide-pattern switch of the settings: stores "hide pattern ".
 */
public final class SettingSelfieListener implements MenuFunction.OnActionListener {
    public static final SettingSelfieListener INSTANCE = new SettingSelfieListener();

    @Override
    public void onAction(MenuFunction view, boolean isChecked) {
        AppSettings.putBoolean("hide pattern ", isChecked);
    }
}
