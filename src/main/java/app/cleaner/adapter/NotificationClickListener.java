/*
 * Opens a cleaned notification's content intent, if it has one, then takes that item off the
 * adapter's notifications list and redraws the list.
 */
package app.cleaner.adapter;

import android.app.PendingIntent;
import android.view.View;

import com.drarevia.supercleanmaster.adapter.NotificationCleanAdapter;

import app.cleaner.base.core.model.NotificationItem;

/**
 * A tap on a cleaned notification opens its content and takes it off the list.
 */
public class NotificationClickListener implements View.OnClickListener {
    public final NotificationCleanAdapter.ViewHolder holder;
    public final NotificationItem item;

    public NotificationClickListener(NotificationCleanAdapter.ViewHolder holder, NotificationItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        PendingIntent contentIntent = item.sbn.getNotification().contentIntent;
        try {
            // A notification without a content intent is still removed below.
            if (contentIntent != null) contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // Ignored: the app cancelled it
        }
        // The adapter is taken from the holder at click time, so the item leaves the list that the
        // row is bound to.
        NotificationCleanAdapter adapter = (NotificationCleanAdapter) holder.getBindingAdapter();
        adapter.notifications.remove(item);
        adapter.notifyDataSetChanged();
    }
}
