package com.drarevia.supercleanmaster.screen.setting;

import static org.junit.Assert.*;

import com.drarevia.supercleanmaster.CleanerTestBase;

import app.cleaner.base.core.data.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingActivityTest extends CleanerTestBase {

    @Test
    public void switchesShowAndStoreTheirSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(activity.swNotificationBar.isChecked());
        assertFalse(activity.swNotificationCleaner.isChecked());
        assertFalse(activity.swHideNotification.isChecked());

        activity.swNotificationBar.performClick();
        activity.swNotificationCleaner.performClick();
        activity.swHideNotification.performClick();
        assertFalse(Settings.isNotificationBarEnabled());
        assertTrue(Settings.isNotificationCleanerEnabled());
        assertTrue(Settings.prefs.getBoolean("hide notification", false));

        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(activity.swNotificationBar.isChecked());
        assertTrue(activity.swNotificationCleaner.isChecked());
    }
}
