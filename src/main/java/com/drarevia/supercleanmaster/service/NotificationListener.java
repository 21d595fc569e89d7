/*
 * Watches notifications posted by other apps and handles them in one of two modes. With the
 * notification cleaner on, notifications from packages in the clean list are cancelled, turned
 * into NotificationItems carrying the app label and icon, and published on EventBus. The whole
 * active set is loaded by an AsyncTask on connect and whenever the stored list is empty. With the
 * cleaner off and the "hide notification" preference set, a notification that arrives while a
 * hidden-list app is in front is swapped for this app's own notification. A Timer polls
 * UsageStatsManager every 2 seconds to keep foregroundPackage current.
 */
package com.drarevia.supercleanmaster.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.drarevia.supercleanmaster.CleanMasterApp;
import com.drarevia.supercleanmaster.R;

import app.cleaner.base.core.data.Settings;
import app.cleaner.base.core.event.bus.EventBus;
import app.cleaner.base.core.event.bus.events.NotificationsEvent;
import app.cleaner.base.core.model.NotificationItem;
import app.cleaner.base.core.notification.Tracker;
import app.cleaner.base.core.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationListener extends NotificationListenerService {
  /**
   * Set only in onListenerConnected and not cleared here, so it stays null until the system
   * connects the listener.
   */
  public static NotificationListener instance;
  /**
   * Written by the timer thread and read in onNotificationPosted; it only ever changes to a
   * non-empty package name.
   */
  public String foregroundPackage = "";
  /**
   * Stored cleaned items, cleared by ActiveNotificationsTask before each reload and passed to
   * every NotificationsEvent.
   */
  public List<NotificationItem> notificationItems = new ArrayList<>();

  /**
   * Assigned on connect; handleNotifications uses it, so items can be built only after
   * onListenerConnected.
   */
  public PackageManager packageManager;

  public Timer timer;
  public ActivityManager activityManager;

  /**
   * Removals do not touch notificationItems; the list changes only through handleNotifications and
   * reloads.
   */
  @Override public void onNotificationRemoved(StatusBarNotification sbn) {
  }

  @Override public void onListenerConnected() {
    super.onListenerConnected();
    packageManager = getPackageManager();
    // packageManager and instance are set before the first load, because handleNotifications needs
    // packageManager to resolve app labels.
    instance = this;
    loadActiveNotifications();
  }

  @Override public void onNotificationPosted(StatusBarNotification sbn) {
    // Notifications this app posts itself are never cleaned or hidden, including the replacement
    // built below.
    if (!getPackageName().equalsIgnoreCase(sbn.getPackageName())) {
      if (Settings.isNotificationCleanerEnabled())
        if (notificationItems.isEmpty()) {
          loadActiveNotifications();
        } else {
          List<StatusBarNotification> sbArr = new ArrayList<>();
          sbArr.add(sbn);
          // Notifications from unlisted packages stay in the status bar.
          if (isPackageListed(sbn.getPackageName())) {
            handleNotifications(sbArr);
          }
        }
      else if (Settings.prefs.getBoolean("hide notification", false)) {
        // task hide notification
        String packageName = sbn.getPackageName();
        List<String> hiddenPackages = Settings.getHiddenPackages();
        // the foreground app is listed and the notification comes from another app
        boolean hide = false;
        // Example: hidden list [game], foreground game, and a message from chat gives hide true; a
        // message from game itself does not.
        for (String s : hiddenPackages) {
          if (s.equals(foregroundPackage) && !packageName.equals(foregroundPackage)) {
            hide = true;
            break;
          }
        }
        if (hide) {
          Tracker.getInstance();
          Context context = CleanMasterApp.instance;
          try {
            CharSequence title = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence text = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
            NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;
            // Channels exist only from Android O; older builders take a null channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              NotificationChannel channel = new NotificationChannel(
                  context.getString(R.string.app_name), "message",
                  NotificationManager.IMPORTANCE_DEFAULT);
              channel.enableVibration(true);
              notificationManager.createNotificationChannel(channel);
              builder = new NotificationCompat.Builder(context, context.getString(R.string.app_name));
            } else {
              builder = new NotificationCompat.Builder(context, (String) null);
            }
            // The custom layout shows the source app's icon, title and text.
            RemoteViews views =
                new RemoteViews(context.getPackageName(), R.layout.layout_notification_hide_normal);
            views.setImageViewBitmap(R.id.icon_iv,
                AppUtils.getAppIconBitmap(context, sbn.getPackageName()));
            views.setTextViewText(R.id.title_tv, title);
            views.setTextViewText(R.id.content_tv, text);
            // Tapping the replacement fires the source notification's own PendingIntent.
            builder.setContentIntent(sbn.getNotification().contentIntent);
            builder.setContent(views);
            builder.setSmallIcon(R.drawable.ic_notifi_small_hide);
            builder.setOngoing(false);
            builder.setAutoCancel(true);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setTicker("");
            // The fixed id 10001 makes each new replacement overwrite the previous one rather than
            // stack.
            notificationManager.notify(10001, builder.build());
            Tracker.getInstance().onNotificationShown(10001);
            // The original is taken down so that only the replacement shows.
            cancelNotification(sbn.getKey());
          } catch (Exception e) {
            // Any failure leaves the source notification in place, since the cancel is reached
            // only after notify succeeds.
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Case-insensitive match against the clean list in Settings; an empty list matches nothing.
   */
  public boolean isPackageListed(String packageName) {
    List<String> packages = Settings.getCleanPackages();
    if (packages.isEmpty()) return false;

    for (String s : packages) {
      if (s.equalsIgnoreCase(packageName)) return true;
    }

    return false;
  }

  public void loadActiveNotifications() {
    // Runs asynchronously: onPreExecute empties the list now, and onPostExecute refills it later.
    new ActiveNotificationsTask().execute();
  }

  /**
   * Every given notification is cancelled first; one whose package info can't be found is still
   * cancelled but gets no item, so the stored list can be shorter than the input.
   */
  public void handleNotifications(List<StatusBarNotification> sbList) {
    if (sbList.size() > 0) {
      List<NotificationItem> tempItems = new ArrayList<>();
      for (StatusBarNotification sbn : sbList) {
        cancelNotification(sbn.getKey());
        try {
          ApplicationInfo info = packageManager.getApplicationInfo(sbn.getPackageName(),
              PackageManager.GET_META_DATA);
          String appName = (String) packageManager.getApplicationLabel(info);
          Drawable icon = packageManager.getApplicationIcon(info);
          tempItems.add(new NotificationItem(appName, icon, sbn));
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
      }

      // A single new item replaces any stored item with the same notification key (package, tag
      // and id) and goes to the front; any other count replaces the whole list.
      if (tempItems.size() == 1) {
        NotificationItem notifyItem = tempItems.get(0);
        // Walks backwards so remove(i) doesn't shift entries still to be checked. Example: stored
        // [A, B, A'] where A and A' share the new item's key removes index 2, then index 0,
        // leaving [B], then [new A, B].
        for (int i = notificationItems.size() - 1; i >= 0; i--) {
          if (notificationItems.get(i).sbn.getKey().equals(notifyItem.sbn.getKey())) {
            notificationItems.remove(i);
          }
        }
        notificationItems.add(0, notifyItem);
      } else {
        // A batch with zero resolved items, where every lookup failed, lands here and empties the
        // stored list.
        notificationItems.clear();
        notificationItems.addAll(tempItems);
      }
      if (AppUtils.canShowNotification()) {
        // The tracker gets the first input notification even when its item was dropped, together
        // with the stored count.
        Tracker.getInstance().updateCleanNotification(sbList.get(0), notificationItems.size());
      }
      // Posted for every non-empty input, even when the list did not change.
      EventBus.getInstance().post(new NotificationsEvent(notificationItems));
    }
  }

  public class ActiveNotificationsTask extends AsyncTask<Void, Void, StatusBarNotification[]> {
    @Override public StatusBarNotification[] doInBackground(Void... voids) {
      try {
        // Any exception, such as a call made before the listener is connected, becomes an empty
        // array and so leads to no update.
        return getActiveNotifications();
      } catch (Exception e) {
        return new StatusBarNotification[0];
      }
    }

    @Override public void onPreExecute() {
      super.onPreExecute();
      // Clearing happens before the query, so the list stays empty if nothing is active or the
      // cleaner is off.
      notificationItems.clear();
    }

    @Override public void onPostExecute(StatusBarNotification[] statusBarNotifications) {
      super.onPostExecute(statusBarNotifications);
      // With nothing active, no event is posted and subscribers keep the last list they got.
      if (statusBarNotifications.length != 0) {
        List<StatusBarNotification> sbArr = new ArrayList<>();
        if (Settings.isNotificationCleanerEnabled()) {
          for (StatusBarNotification sbn : statusBarNotifications) {
            if (isPackageListed(sbn.getPackageName())
                && !getPackageName().equalsIgnoreCase(sbn.getPackageName())) {
              sbArr.add(sbn);
            }
          }

          // A batch filtered down to empty is dropped by the size check in handleNotifications.
          handleNotifications(sbArr);
        }
      }
    }
  }

  @Override public IBinder onBind(Intent intent) {
    return super.onBind(intent);
  }

  @Override public void onCreate() {
    super.onCreate();
    // get foreground app
    activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    timer = new Timer();

    // Runs on the Timer's own thread, once right away and then every 2000 ms.
    timer.schedule(new TimerTask() {
      @Override public void run() {
        String topPackageName = "";
        UsageStatsManager usageStatsManager = null;
        long time = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
          usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        }
        // Looks back 10000 ms; the last MOVE_TO_FOREGROUND event in that window wins. Example:
        // chat moved to the front at t-8s and game at t-3s gives game.
        long startTime = time - 10000;
        UsageEvents.Event mEvent = new UsageEvents.Event();
        UsageEvents usageEvents = usageStatsManager.queryEvents(startTime, time);
        while (usageEvents.hasNextEvent()) {
          usageEvents.getNextEvent(mEvent);
          if (mEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
            topPackageName = mEvent.getPackageName();
          }
        }
        // With no foreground move in the window, the check below keeps the previous
        // foregroundPackage rather than clearing it.
        if (TextUtils.isEmpty(topPackageName)) {
          topPackageName = "";
        }
        if (topPackageName != null && !topPackageName.equals("") && !foregroundPackage.equals(
            topPackageName)) {
          foregroundPackage = topPackageName;
        }
      }
    }, 0, 2000);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Stops the polling thread started in onCreate.
    if (timer != null) {
      timer.cancel();
    }
  }
}
