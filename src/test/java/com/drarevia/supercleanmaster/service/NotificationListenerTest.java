/*
 * Drives NotificationListener under Robolectric to check two features. The cleaner collects
 * notifications from packages on the "clean packages" list. The hider replaces another app's
 * notification while a chosen package is in front. connect builds the listener, seeds its active
 * notifications and runs its connection with AsyncTask work made synchronous, so the first test
 * can assert at once on notificationItems, the posted NotificationsEvent and the summary
 * notification. After that the tests call onNotificationPosted directly and set foregroundPackage
 * by hand instead of waiting for system callbacks.
 */
package com.drarevia.supercleanmaster.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;

import com.drarevia.supercleanmaster.CleanerTestBase;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.screen.setting.SettingActivity;

import app.cleaner.base.core.data.Settings;
import app.cleaner.base.core.event.bus.EventBus;
import app.cleaner.base.core.event.bus.events.NotificationsEvent;
import app.dialog.ItemListDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

public class NotificationListenerTest extends CleanerTestBase {
    /**
     * The system notification manager, read through its shadow to see what the listener posted.
     */
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /**
     * Builds a bare notification whose only content is its title, with no tag and the current
     * user. Items are told apart by package and id, so the title is what shows a replacement apart
     * from the original.
     */
    static StatusBarNotification sbn(String pkg, int id, String title) {
        Notification notification = new Notification();
        notification.extras.putString(Notification.EXTRA_TITLE, title);
        return new StatusBarNotification(pkg, pkg, id, null, 1, 1, notification, Process.myUserHandle(), null, 0);
    }

    /**
     * Installs app with a 4x4 icon, builds the service, seeds the active notifications and
     * connects it. Active notifications must be added before onListenerConnected, which is when
     * the listener picks up what is already shown.
     */
    private NotificationListener connect(String app, StatusBarNotification... active) {
        shadowOf(this.app.getPackageManager()).addPackage(app);
        shadowOf(this.app.getPackageManager()).setApplicationIcon(app,
                new BitmapDrawable(null, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        ServiceController<NotificationListener> service = Robolectric.buildService(NotificationListener.class).create();
        for (StatusBarNotification sbn : active) shadowOf(service.get()).addActiveNotification(sbn);
        // Makes AsyncTask work run at once on the calling thread, so its results are in place
        // after idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        service.get().onListenerConnected();
        idle();
        // destroy runs onDestroy and hands back the same listener object, whose methods the tests
        // keep calling.
        return service.destroy().get();
    }

    @Test
    public void cleansListedPackagesCountsThemAndPostsEvent() {
        // Both settings are written before connect, so the cleaning during the connection sees
        // them.
        Settings.setNotificationCleanerEnabled(true);
        Settings.setList("clean packages", List.of("com.other", "com.second"));
        NotificationsEvent[] received = new NotificationsEvent[1];
        // The handler casts whatever event arrives and keeps the last one; the one-slot array lets
        // the lambda store it.
        EventBus.getInstance().register(event -> received[0] = (NotificationsEvent) event);

        // Only com.other is listed and installed, so one of the two seeded notifications becomes
        // an item.
        NotificationListener listener = connect("com.other", sbn("com.other", 1, "a"), sbn("com.unlisted", 2, "b"));
        assertEquals(1, listener.notificationItems.size());
        assertSame(listener.notificationItems, received[0].notificationItems);
        // The summary title is the item count followed by fixed text, here 1.
        assertEquals("1 notifications cleaned",
                manager.getActiveNotifications()[0].getNotification().extras.getString(Notification.EXTRA_TITLE));

        // A repost of com.other id 1 replaces its item, while this app's own notification and the
        // unlisted package are ignored, so the count goes from 1 to 2.
        listener.onNotificationPosted(sbn("com.other", 1, "a2"));
        listener.onNotificationPosted(sbn("com.other", 3, "c"));
        listener.onNotificationPosted(sbn(app.getPackageName(), 4, "own"));
        listener.onNotificationPosted(sbn("com.unlisted", 5, "d"));
        assertEquals(2, listener.notificationItems.size());
        // Newest items come first: id 3 was the last kept post, and the replaced id 1 now carries
        // title a2.
        assertEquals(3, listener.notificationItems.get(0).sbn.getId());
        assertEquals("a2", listener.notificationItems.get(1).sbn.getNotification().extras.getString(Notification.EXTRA_TITLE));

        // Identity includes the package, so id 3 from com.second becomes a third item instead of
        // replacing com.other's id 3.
        shadowOf(app.getPackageManager()).addPackage("com.second");
        listener.onNotificationPosted(sbn("com.second", 3, "same id, other app"));
        assertEquals(3, listener.notificationItems.size());
    }

    @Test
    public void hidesOtherAppsNotificationsWhileAPickedAppIsInFront() {
        // Enabled before connect, so the hider is on from the start.
        Settings.setHideNotificationEnabled(true);
        NotificationListener listener = connect("com.chat");
        shadowOf(this.app.getPackageManager()).addPackage("com.locked");
        // Grants this app usage-stats access before the settings screen opens its app picker.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_add_hidden_app).performClick();
        idle();
        // Selects com.locked in the picker by index and confirms, which stores it as the only
        // hidden package.
        ItemListDialog pick = (ItemListDialog) settings.getSupportFragmentManager().findFragmentByTag("ItemListDialog");
        for (int i = 0; i < pick.args.items.length; i++) {
            if (pick.args.items[i].title.equals("com.locked")) pick.adapter.selectedIndex = i;
        }
        pick.binding.positiveButton.performClick();
        assertEquals(List.of("com.locked"), Settings.getHiddenPackages());
        // While a package that is not hidden is in front, nothing is posted under id 10001.
        listener.foregroundPackage = "com.other";
        listener.onNotificationPosted(sbn("com.chat", 7, "hi"));
        assertNull(shadowOf(manager).getNotification(10001));

        listener.foregroundPackage = "com.locked";
        // The text extra is a SpannableString, so the hide path gets a non-String CharSequence.
        StatusBarNotification styled = sbn("com.chat", 7, "hi");
        styled.getNotification().extras.putCharSequence(Notification.EXTRA_TEXT, new SpannableString("styled"));
        // Seeded as active, so the listener has a real notification to cancel.
        shadowOf(listener).addActiveNotification(styled);
        listener.onNotificationPosted(styled);
        // With the hidden package in front the listener posts id 10001 with the hide layout and
        // cancels the original, leaving no active notifications.
        assertEquals(R.layout.layout_notification_hide_normal,
                shadowOf(manager).getNotification(10001).contentView.getLayoutId());
        assertEquals(0, listener.getActiveNotifications().length);
    }
}
