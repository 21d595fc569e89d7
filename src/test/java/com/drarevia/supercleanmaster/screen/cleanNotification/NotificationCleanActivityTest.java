/*
 * Drives the notification-cleaning screen under Robolectric. start writes the secure setting that
 * lists enabled notification listeners, so the screen sees access as granted or not, then builds
 * the activity and drains the looper. shown returns the first attached fragment of a given type,
 * or null, and tap clicks a row and drains again. Notifications reach the screen as a
 * NotificationsEvent posted on EventBus, and item builds each one with a chosen post time. The
 * last test binds the adapter directly to pin the age label on each side of its boundaries.
 */
package com.drarevia.supercleanmaster.screen.cleanNotification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings.Secure;
import android.service.notification.StatusBarNotification;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevia.supercleanmaster.CleanerTestBase;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.adapter.NotificationCleanAdapter;
import com.drarevia.supercleanmaster.dialog.DialogAppInfor;
import com.drarevia.supercleanmaster.dialog.DialogAskPermission;
import com.drarevia.supercleanmaster.screen.main.MainActivity;

import app.cleaner.base.core.data.Settings;
import app.cleaner.base.core.event.bus.EventBus;
import app.cleaner.base.core.event.bus.events.NotificationsEvent;
import app.cleaner.base.core.model.NotificationItem;
import app.dialog.ItemListDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NotificationCleanActivityTest extends CleanerTestBase {
    private NotificationCleanActivity activity;

    private void start(boolean access) {
        // "" rather than nothing, since NotificationManagerCompat keeps the last list it read
        Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                access ? app.getPackageName() + "/.service.NotificationListener" : "");
        activity = Robolectric.buildActivity(NotificationCleanActivity.class).setup().get();
        idle();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        // Returning null instead of failing lets a test assert that a dialog was not shown.
        return null;
    }

    private void tap(RecyclerView list, int position) {
        // getChildAt indexes the laid-out child views, so a position matches the adapter position
        // only while the list is unscrolled.
        list.getChildAt(position).performClick();
        idle();
    }

    static NotificationItem item(long postTime, PendingIntent contentIntent) {
        Notification notification = new Notification();
        notification.extras.putString(Notification.EXTRA_TITLE, "hello");
        notification.contentIntent = contentIntent;
        // The long constructor is used so the post time can be set, since that value drives the
        // age label. Package and op package are both "com.other", with id, uid and pid 1 and no
        // tag.
        return new NotificationItem("App", null, new StatusBarNotification("com.other", "com.other", 1, null,
                1, 1, notification, Process.myUserHandle(), null, postTime));
    }

    @Test
    public void withoutAccessAsksAndConfirmOpensListenerSettings() {
        start(false);
        shown(DialogAskPermission.class).getDialog().findViewById(R.id.tv_action_1).performClick();
        idle(); // lets ButterKnife take clicks again
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void listsEventsNotificationsAndTapOpensAndRemovesOne() {
        start(true);
        assertNull(shown(DialogAskPermission.class));
        // The pending intent targets MainActivity, so the tap can be checked by class name.
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent(app, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // List.of alone is unmodifiable, so it is copied into an ArrayList before posting.
        EventBus.getInstance().post(new NotificationsEvent(new ArrayList<>(List.of(item(System.currentTimeMillis(), open)))));
        idle();
        RecyclerView list = activity.findViewById(R.id.rcv_notification);
        assertEquals("hello", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        tap(list, 0);
        // The pending intent was made from the application context, so the start appears on the
        // application's shadow, not the activity's.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void appIconOpensInfoAndAddSlotAddsPickedApp() {
        shadowOf(app.getPackageManager()).addPackage("com.other");
        shadowOf(app.getPackageManager()).addPackage("com.third");
        // With one stored package, the icon row holds that icon at 0 and the add slot at 1.
        Settings.setList("clean packages", List.of("com.other"));
        start(true);
        RecyclerView icons = activity.findViewById(R.id.rcv_app_icon);
        tap(icons, 0);
        assertEquals("com.other", shown(DialogAppInfor.class).packageName);
        shown(DialogAppInfor.class).dismiss();

        tap(icons, 1);
        ItemListDialog pick = shown(ItemListDialog.class);
        // The picker offers a single app. The positive button below adds it, so the stored list
        // grows to both packages.
        assertEquals(1, pick.adapter.getItemCount());
        pick.getDialog().findViewById(R.id.tv_positive).performClick();
        assertEquals(List.of("com.other", "com.third"), Settings.getCleanPackages());
        // Two app icons plus the add slot make 3.
        assertEquals(3, icons.getAdapter().getItemCount());
    }

    @Test
    public void ageLabelsAtTheirBoundaries() {
        long now = System.currentTimeMillis();
        // The ages straddle the boundaries. 59,000 ms reads "just now" and 60,000 reads "1 min
        // ago". 3,599,000 ms floors to 59 minutes, while 3,600,000 switches to a clock time and a
        // full day to a date.
        long[] ages = {59_000, 60_000, 3_599_000, 3_600_000, 86_400_000};
        List<NotificationItem> items = new ArrayList<>();
        for (long age : ages) items.add(item(now - age, null));
        NotificationCleanAdapter adapter = new NotificationCleanAdapter(items);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < ages.length; i++) {
            // Each row gets a fresh holder, bound without a RecyclerView; the FrameLayout serves
            // only as the parent for inflation.
            NotificationCleanAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
            adapter.onBindViewHolder(holder, i);
            labels.add(holder.tvTime.getText().toString());
        }
        // The last two labels are the post times formatted with the hour:minute and day/month/year
        // patterns in the local zone.
        assertEquals(List.of("just now", "1 min ago", "59 min ago",
                new SimpleDateFormat("HH:mm").format(now - ages[3]),
                new SimpleDateFormat("dd/MM/yyyy").format(now - ages[4])), labels);
    }
}
