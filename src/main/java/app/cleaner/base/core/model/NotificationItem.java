package app.cleaner.base.core.model;

import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;

/**
 * A cleaned notification: its app's name and icon, and the notification itself.
 */
public class NotificationItem {
    public String title;
    public Drawable icon;
    /**
     * The posted notification; its contentIntent is sent when the row is tapped.
     */
    public StatusBarNotification sbn;

    public NotificationItem(String title, Drawable icon, StatusBarNotification sbn) {
        this.title = title;
        this.icon = icon;
        this.sbn = sbn;
    }
}
