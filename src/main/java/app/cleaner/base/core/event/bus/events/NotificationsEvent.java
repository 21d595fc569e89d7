package app.cleaner.base.core.event.bus.events;

import app.cleaner.base.core.model.NotificationItem;

import java.util.List;

/**
 * The notifications the listener has cleaned so far.
 */
public class NotificationsEvent {
    public final List<NotificationItem> notificationItems;

    public NotificationsEvent(List<NotificationItem> notificationItems) {
        // Keeps the caller's list itself, so later changes to it show here.
        this.notificationItems = notificationItems;
    }
}
