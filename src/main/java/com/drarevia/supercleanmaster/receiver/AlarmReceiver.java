/*
 * Handles the alarm broadcasts this app schedules, keyed by the "action" string extra. The
 * service-repeat action starts ServiceManager again and does nothing more. Each of the four
 * feature actions posts an auto-cancelling reminder titled with that feature, which opens
 * MainActivity with the feature's id in "data open function". Any other action is ignored.
 */
package com.drarevia.supercleanmaster.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.screen.main.MainActivity;
import com.drarevia.supercleanmaster.service.ServiceManager;

import app.cleaner.base.core.notification.Tracker;
import app.core.util.FeatureUtils.FeatureType;

/**
 * Handles "com.app.action.alarmmanager": "action_repeat_service" starts ServiceManager again; a
 * feature alarm shows a reminder of that feature, which opens it.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // String.valueOf turns a missing extra into the text "null", which reaches the default
        // case. Switching on a null string would throw instead.
        String action = String.valueOf(intent.getStringExtra("action"));
        FeatureType type;
        switch (action) {
            case "action_repeat_service":
                context.startService(new Intent(context, ServiceManager.class));
                return;
            case "alarm phone boost":
                type = FeatureType.PHONE_BOOST;
                break;
            case "alarm cpu cooler":
                type = FeatureType.CPU_COOLER;
                break;
            case "alarm battery save":
                type = FeatureType.POWER_SAVING;
                break;
            case "alarm junk file":
                type = FeatureType.JUNK_FILES;
                break;
            default:
                return;
        }
        Intent open = new Intent(context, MainActivity.class).putExtra("data open function", type.id);
        // Using the feature id as the request code keeps one PendingIntent per feature.
        // FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE is required on newer
        // Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, type.id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The notification id is 2000 plus the feature id, so each feature has its own reminder
        // and a repeated alarm for the same feature replaces it. For example, a feature with id 3
        // uses id 2003.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Tracker.createChannel(context))
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(context.getString(type.title))
                .setContentText(context.getString(R.string.alarm_reminder))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(2000 + type.id, builder.build());
    }
}
