package app.cleaner.base.core.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.drarevia.supercleanmaster.CleanMasterApp;
import com.drarevia.supercleanmaster.R;

/**
 * The cleaner's own notifications: the clicks of the notification bar, and the count of cleaned
 * notifications.
 */
public class Tracker {
    /**
     * A fixed id, so each update replaces the one cleaned-count notification rather than adding
     * another.
     */
    public static final int CLEAN_NOTIFICATION_ID = 1001;
    public static final String CHANNEL_ID = "cleaner";
    public static Tracker instance;
    /** Id of the notification last shown in place of hidden ones. */
    public int lastShownId;

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    /**
     * A broadcast "acction click notification" with the button's id as "extra click button".
     */
    public PendingIntent createClickIntent(Context context, int id) {
        Intent intent = new Intent("acction click notification");
        // Package set so only this app receives the click.
        intent.setPackage(context.getPackageName());
        intent.putExtra("extra click button", id);
        // The button id is also the request code, so each button keeps its own pending intent.
        return PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void onNotificationShown(int id) {
        // Only records the id; nothing is shown here.
        lastShownId = id;
    }

    /**
     * Shows how many notifications were cleaned, under the title of the latest one (sbn); a tap
     * opens the notification cleaner.
     */
    public void updateCleanNotification(StatusBarNotification sbn, int count) {
        Context context = CleanMasterApp.instance;
        // The channel is created before building because, from Android O, a notification on a
        // missing channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, createChannel(context))
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(context.getString(R.string.notifications_cleaned, count))
                .setContentText(sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE))
                .setContentIntent(createClickIntent(context, R.id.tv_clean_spam))
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(CLEAN_NOTIFICATION_ID, builder.build());
    }

    /**
     * The channel of the cleaner's own notifications, created on first use.
     */
    public static String createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_DEFAULT));
        }
        return CHANNEL_ID;
    }
}
