/*
 * Runs ServiceManager as a started service under Robolectric and checks the foreground
 * notification it shows, the PendingIntents behind the bar buttons, the alarms it reacts to and
 * how PackageRecerver cleans the stored package lists. click and fireAlarm send the real intents
 * and then idle, so each assertion reads what the service and receivers did in response.
 */
package com.drarevia.supercleanmaster.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.drarevia.supercleanmaster.CleanerTestBase;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.receiver.PackageRecerver;
import com.drarevia.supercleanmaster.screen.main.MainActivity;

import app.cleaner.base.core.data.Settings;
import app.cleaner.base.core.notification.Tracker;
import app.core.util.FeatureUtils.FeatureType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/** The notification bar service and the receivers it registers. */
public class ServiceManagerTest extends CleanerTestBase {

    /**
     * Sends the PendingIntent that Tracker builds for a bar button id, lets it run, and returns
     * the activity it started, or null when none was started.
     */
    private Intent click(int button) throws Exception {
        Tracker.getInstance().createClickIntent(app, button).send();
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Schedules the action through Settings.setAlarm with 1000, then fires the next scheduled
     * alarm at once without moving the clock.
     */
    private void fireAlarm(String action) {
        Settings.setAlarm(app, action, 1000);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();
    }

    @Test
    public void barButtonsOpenTheirFeatureUnlessAlreadyOnTop() throws Exception {
        ServiceController<ServiceManager> service = Robolectric.buildService(ServiceManager.class).create();
        // On create the service goes to the foreground with the manager layout.
        assertEquals(R.layout.layout_notification_manager,
                shadowOf(service.get()).getLastForegroundNotification().contentView.getLayoutId());
        // The cooler button opens MainActivity with the feature's id in "data open function".
        Intent opened = click(R.id.ll_cooldown);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(FeatureType.CPU_COOLER.id, opened.getIntExtra("data open function", -1));

        // Once MainActivity is set up and on top, the home button starts nothing. Activities that
        // setup itself started are cleared first, so they aren't taken for the click's result.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();
        assertNull(click(R.id.ll_home));
        service.destroy();
    }

    @Test
    public void barSettingOffRemovesTheNotification() {
        // With the bar setting off, the service posts no notification and leaves the foreground.
        Settings.setNotificationBarEnabled(false);
        ServiceController<ServiceManager> service = Robolectric.buildService(ServiceManager.class).create();
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        service.destroy();
    }

    @Test
    public void alarmsRestartServiceOrRemindOfTheirFeature() {
        // The repeat alarm starts ServiceManager again.
        fireAlarm("action_repeat_service");
        assertEquals(ServiceManager.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A feature alarm posts reminder 2002, titled with the feature's name, and tapping it
        // opens that feature's id.
        fireAlarm("alarm cpu cooler");
        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2002);
        assertEquals("CPU Cooler", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(FeatureType.CPU_COOLER.id,
                shadowOf(reminder.contentIntent).getSavedIntent().getIntExtra("data open function", -1));
    }

    @Test
    public void removedPackageLeavesListsButUpdatedOneStays() {
        Settings.setList("clean packages", List.of("com.a", "com.b"));
        Settings.setList("hidden packages", List.of("com.a"));
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.a"));
        // A copy with EXTRA_REPLACING set stands for an app update, which leaves both lists alone.
        new PackageRecerver().onReceive(app, new Intent(removed).putExtra(Intent.EXTRA_REPLACING, true));
        assertEquals(List.of("com.a"), Settings.getHiddenPackages());
        // A plain removal drops com.a from both lists and keeps the other entry.
        new PackageRecerver().onReceive(app, removed);
        assertEquals(List.of("com.b"), Settings.getCleanPackages());
        assertEquals(List.of(), Settings.getHiddenPackages());
    }
}
