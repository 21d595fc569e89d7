/*
 * Shows two lists: the notifications the notification listener has collected, and the apps whose
 * notifications are cleaned, with a final null entry as the "add" slot. It subscribes to the
 * EventBus while alive, and each NotificationsEvent replaces the shown notifications. When this
 * app is not an enabled notification listener, it opens a dialog that leads to the system's
 * notification access settings.
 */
package com.drarevia.supercleanmaster.screen.cleanNotification;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.adapter.AppIconAdapter;
import com.drarevia.supercleanmaster.adapter.NotificationCleanAdapter;
import com.drarevia.supercleanmaster.dialog.DialogAskPermission;
import com.drarevia.supercleanmaster.service.NotificationListener;

import app.cleaner.base.core.data.Settings;
import app.cleaner.base.core.event.bus.EventBus;
import app.cleaner.base.core.event.bus.events.NotificationsEvent;
import app.core.base.BaseActivity;

import java.util.ArrayList;

/**
 * The notification cleaner: the notifications cleaned so far, and the apps whose notifications are
 * cleaned (with a last "add" slot). Asks for notification access when it is not granted.
 */
public class NotificationCleanActivity extends BaseActivity implements EventBus.Subscriber {
    public NotificationCleanAdapter notificationAdapter;
    public AppIconAdapter appIconAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_clean);
        // If the listener service is running, its own list is shown. Otherwise an empty list is
        // shown until the first NotificationsEvent replaces it.
        notificationAdapter = new NotificationCleanAdapter(NotificationListener.instance != null
                ? NotificationListener.instance.notificationItems : new ArrayList<>());
        ((RecyclerView) findViewById(R.id.rcv_notification)).setAdapter(notificationAdapter);
        appIconAdapter = new AppIconAdapter(new ArrayList<>());
        // Filling the list before the adapter is attached is fine, because the RecyclerView reads
        // the data when the adapter is set.
        showCleanPackages();
        ((RecyclerView) findViewById(R.id.rcv_app_icon)).setAdapter(appIconAdapter);
        // Registration is paired with unregister in onDestroy. Without that pairing the bus would
        // keep calling a destroyed activity.
        EventBus.getInstance().register(this);
        // The set holds the package names of apps granted notification access, so a missing entry
        // means the listener cannot receive notifications yet.
        if (!NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())) {
            DialogAskPermission.newInstance(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                    () -> startActivity(new Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)))
                    .show(getSupportFragmentManager(), null);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof NotificationsEvent) {
            // The adapter now points to the event's list rather than a copy of it, and
            // notifyDataSetChanged redraws every row.
            notificationAdapter.notifications = ((NotificationsEvent) event).notificationItems;
            notificationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The clean packages, then the null "add" slot.
     */
    public void showCleanPackages() {
        // The list is rebuilt each time, so calling this again after a change never duplicates
        // entries.
        appIconAdapter.packageNames.clear();
        appIconAdapter.packageNames.addAll(Settings.getCleanPackages());
        // The adapter has to treat a null name as the "add" slot, and that slot is always last.
        appIconAdapter.packageNames.add(null);
        appIconAdapter.notifyDataSetChanged();
    }

    /**
     * Lets the user add an installed app to the clean packages.
     */
    public void pickApp() {
        // showCleanPackages is passed as the callback so the icons refresh after an app is added
        // under "clean packages".
        pickApp("clean packages", this::showCleanPackages);
    }
}
