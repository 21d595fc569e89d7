/*
 * Settings screen with three switches, each stored through Settings, plus an entry to add apps to
 * the "hidden packages" list. The notification bar switch also acts on a running ServiceManager:
 * it restarts the service to show the bar, or removes the bar. Adding a hidden app needs usage
 * access, and without it the screen opens a dialog leading to the system's usage access settings.
 */
package com.drarevia.supercleanmaster.screen.setting;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.appcompat.widget.SwitchCompat;

import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.dialog.DialogAskPermission;
import com.drarevia.supercleanmaster.service.ServiceManager;

import app.cleaner.base.core.data.Settings;
import app.core.base.BaseActivity;

/**
 * Switches for the notification bar, the notification cleaner and hiding notifications, and the
 * apps in whose foreground other apps' notifications are hidden.
 */
public class SettingActivity extends BaseActivity {
    public SwitchCompat swNotificationBar;
    public SwitchCompat swNotificationCleaner;
    public SwitchCompat swHideNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        swNotificationBar = findViewById(R.id.sw_notification_bar);
        swNotificationCleaner = findViewById(R.id.sw_notification_cleaner);
        swHideNotification = findViewById(R.id.sw_hide_notification);
        // The switches are given their stored values before any listener is attached, so this
        // first setChecked does not write the same values back or restart the service.
        swNotificationBar.setChecked(Settings.isNotificationBarEnabled());
        swNotificationCleaner.setChecked(Settings.isNotificationCleanerEnabled());
        swHideNotification.setChecked(Settings.isHideNotificationEnabled());
        swNotificationBar.setOnCheckedChangeListener((view, checked) -> {
            Settings.setNotificationBarEnabled(checked);
            // When ServiceManager is not running, only the setting is saved. The service applies
            // it the next time it starts.
            if (ServiceManager.instance != null) {
                if (checked) {
                    // A new service instance builds the bar again.
                    Intent service = new Intent(this, ServiceManager.class);
                    // Stopping before starting makes the service run from a fresh start, which
                    // builds the bar again from the saved setting.
                    stopService(service);
                    startService(service);
                } else {
                    // Only the bar is removed, and the service itself keeps running.
                    ServiceManager.instance.removeForegroundNotification();
                }
            }
        });
        swNotificationCleaner.setOnCheckedChangeListener((view, checked) -> Settings.setNotificationCleanerEnabled(checked));
        swHideNotification.setOnCheckedChangeListener((view, checked) -> Settings.setHideNotificationEnabled(checked));
        findViewById(R.id.tv_add_hidden_app).setOnClickListener(view -> addHiddenApp());
    }

    /**
     * Hiding needs the foreground app from usage stats, so usage access is asked for first.
     */
    public void addHiddenApp() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing. Any mode other than MODE_ALLOWED,
        // including the default mode, leads to the permission dialog.
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName())
                == AppOpsManager.MODE_ALLOWED) {
            // The callback is empty because this screen shows no list of hidden apps to refresh.
            pickApp("hidden packages", () -> { });
        } else {
            DialogAskPermission.newInstance(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS,
                    () -> startActivity(new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS)))
                    .show(getSupportFragmentManager(), null);
        }
    }
}
