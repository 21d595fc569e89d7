/*
 * Tests the settings screen's three switches and its hidden-app entry. Switch states are read from
 * Settings when the activity is built and written back on each click, so a second build shows what
 * was stored. The bar switch also acts on a running ServiceManager. Turning it off removes that
 * service's notification with id 1000, while turning it back on stops and restarts the service.
 * The last test sets usage access to MODE_DEFAULT to see the permission prompt.
 */
package com.drarevia.supercleanmaster.screen.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.os.Process;

import com.drarevia.supercleanmaster.CleanerTestBase;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.dialog.DialogAskPermission;
import com.drarevia.supercleanmaster.service.ServiceManager;

import app.cleaner.base.core.data.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public class SettingActivityTest extends CleanerTestBase {

    @Test
    public void switchesShowAndStoreTheirSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The defaults are the notification bar on, with the cleaner and hide options off.
        assertTrue(activity.swNotificationBar.isChecked());
        assertFalse(activity.swNotificationCleaner.isChecked());
        assertFalse(activity.swHideNotification.isChecked());

        activity.swNotificationBar.performClick();
        activity.swNotificationCleaner.performClick();
        activity.swHideNotification.performClick();
        assertFalse(Settings.isNotificationBarEnabled());
        assertTrue(Settings.isNotificationCleanerEnabled());
        // The hide option is read through its raw "hide notification" key.
        assertTrue(Settings.prefs.getBoolean("hide notification", false));

        // A fresh build shows the stored values rather than the defaults.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(activity.swNotificationBar.isChecked());
        assertTrue(activity.swNotificationCleaner.isChecked());
    }

    @Test
    public void barSwitchActsOnTheRunningService() {
        // create() alone runs onCreate, after which notification 1000 is already posted.
        ServiceController<ServiceManager> service = Robolectric.buildService(ServiceManager.class).create();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(notifications).getNotification(1000));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.swNotificationBar.performClick();
        assertNull(shadowOf(notifications).getNotification(1000));

        activity.swNotificationBar.performClick();
        // Switching the bar back on stops the service and starts it again, rather than reposting
        // the notification directly.
        assertEquals(ServiceManager.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(ServiceManager.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The service is destroyed here because create left it running.
        service.destroy();
    }

    @Test
    public void addingAHiddenAppAsksForUsageAccessFirst() {
        // A device's default for usage access; Robolectric's own default allows every op
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_add_hidden_app).performClick();
        idle();
        // The prompt is found by its class name, used as the fragment tag.
        DialogAskPermission ask = (DialogAskPermission) activity.getSupportFragmentManager().findFragmentByTag("DialogAskPermission");
        assertEquals(activity.getString(R.string.grant_app_permission), ask.tvContent.getText().toString());
        ask.getDialog().findViewById(R.id.tv_action_1).performClick();
        idle(); // lets ButterKnife take clicks again
        assertEquals(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
