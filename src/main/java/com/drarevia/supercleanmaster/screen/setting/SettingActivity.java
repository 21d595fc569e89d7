package com.drarevia.supercleanmaster.screen.setting;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.drarevia.supercleanmaster.R;

import app.cleaner.base.core.data.Settings;
import app.core.base.BaseActivity;

/**
 * Switches for the notification bar, the notification cleaner and hiding notifications.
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
        swNotificationBar.setChecked(Settings.isNotificationBarEnabled());
        swNotificationCleaner.setChecked(Settings.isNotificationCleanerEnabled());
        swHideNotification.setChecked(Settings.isHideNotificationEnabled());
        swNotificationBar.setOnCheckedChangeListener((view, checked) -> Settings.setNotificationBarEnabled(checked));
        swNotificationCleaner.setOnCheckedChangeListener((view, checked) -> Settings.setNotificationCleanerEnabled(checked));
        swHideNotification.setOnCheckedChangeListener((view, checked) -> Settings.setHideNotificationEnabled(checked));
    }
}
