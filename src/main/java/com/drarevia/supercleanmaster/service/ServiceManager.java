/*
 * Long-running service that re-arms feature alarms, keeps a notification with shortcut buttons,
 * and registers runtime broadcast receivers. onCreate reschedules each alarm that has a stored
 * time; only an object created while no other instance exists builds the notification and
 * registers clickReceiver. onStartCommand registers the battery, package and alarm receivers once
 * each. clickReceiver opens MainActivity with the chosen feature unless that feature's screen is
 * already in front. On destroy, in objects that skipped setup, and on task removal, it sets the
 * "action_repeat_service" alarm one second out.
 */
package com.drarevia.supercleanmaster.service;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.drarevia.supercleanmaster.CleanMasterApp;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.receiver.AlarmReceiver;
import com.drarevia.supercleanmaster.receiver.BatteryStatusReceiver;
import com.drarevia.supercleanmaster.receiver.PackageRecerver;
import com.drarevia.supercleanmaster.screen.cleanNotification.NotificationCleanActivity;
import com.drarevia.supercleanmaster.screen.junkfile.JunkFileActivity;
import com.drarevia.supercleanmaster.screen.main.MainActivity;
import com.drarevia.supercleanmaster.screen.phoneboost.PhoneBoostActivity;

import app.cleaner.base.core.data.Settings;
import app.cleaner.base.core.notification.Tracker;
import app.cleaner.base.core.util.AppUtils;
import app.core.util.FeatureUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ServiceManager extends Service {

  public static ServiceManager instance;
  public boolean repeatOnDestroy = true;
  public NotificationManager notificationManager;

  public final void init() {
  }

  public BatteryStatusReceiver batteryReceiver;
  public PackageRecerver packageReceiver;
  public AlarmReceiver alarmReceiver;

  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override public void onCreate() {
    super.onCreate();
    // A stored time of 0 means the alarm is off; any other value is replaced by a fresh random
    // delay.
    if (Settings.prefs.getLong("time alarm phone boost", 0) != 0) {
      // nextInt(30) gives 0 to 29 minutes; for example 12 gives 12 * 60 * 1000 = 720000 ms, and
      // the largest value, 1740000, fits in an int.
      long delay = new Random().nextInt(30) * 60 * 1000;
      Settings.setPhoneBoostAlarmTime(delay);
      Settings.setAlarm(this, "alarm phone boost", delay);
    }
    if (Settings.prefs.getLong("time alarm cpu cooller", 0) != 0) {
      long delay = new Random().nextInt(30) * 60 * 1000;
      Settings.setCpuCoolerAlarmTime(delay);
      Settings.setAlarm(this, "alarm cpu cooler", delay);
    }
    if (Settings.prefs.getLong("time alarm battery save", 0) != 0) {
      long delay = new Random().nextInt(30) * 60 * 1000;
      Settings.setBatterySaveAlarmTime(delay);
      Settings.setAlarm(this, "alarm battery save", delay);
    }
    if (Settings.getJunkFileAlarmTime() != 0) {
      // Junk file takes its delay from AppUtils.getNextAlarmTime(true) instead of a random one.
      long delay = AppUtils.getNextAlarmTime(true);
      Settings.setAlarm(this, "alarm junk file", delay);
    }
    if (instance == null) {
      // Only the first live object sets up, and marking it with repeatOnDestroy false keeps its
      // own onDestroy from setting the repeat alarm.
      repeatOnDestroy = false;
      instance = this;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // This id must match the one given to the builder below.
        String channelId = "1000";
        CharSequence name = getString(R.string.app_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // notificationManager is assigned only here, so it stays null on versions before O.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
        notificationManager.createNotificationChannel(mChannel);
      }
      RemoteViews notifRemoteViews =
          new RemoteViews(getPackageName(), R.layout.layout_notification_manager);
      init();
      // clickReceiver switches on the view id of each button; ll_home, ll_cleanup, ll_boost,
      // ll_cooldown, ll_pin and llGame are wired here.
      notifRemoteViews.setOnClickPendingIntent(R.id.ll_home,
          Tracker.getInstance().createClickIntent(this, R.id.ll_home));
      notifRemoteViews.setOnClickPendingIntent(R.id.ll_cleanup,
          Tracker.getInstance().createClickIntent(this, R.id.ll_cleanup));
      notifRemoteViews.setOnClickPendingIntent(R.id.ll_boost,
          Tracker.getInstance().createClickIntent(this, R.id.ll_boost));
      notifRemoteViews.setOnClickPendingIntent(R.id.ll_cooldown,
          Tracker.getInstance().createClickIntent(this, R.id.ll_cooldown));
      notifRemoteViews.setOnClickPendingIntent(R.id.ll_pin,
          Tracker.getInstance().createClickIntent(this, R.id.ll_pin));
      notifRemoteViews.setOnClickPendingIntent(R.id.llGame,
          Tracker.getInstance().createClickIntent(this, R.id.llGame));
      IntentFilter filter = new IntentFilter();
      filter.addAction("acction click notification");
      try {
        // Unregistering first drops any earlier registration; the exception thrown for a receiver
        // that isn't registered is ignored.
        unregisterReceiver(clickReceiver);
      } catch (Exception e) {
      }
      registerReceiver(clickReceiver, filter);

      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "1000");
      builder.setPriority(NotificationCompat.PRIORITY_HIGH);
      builder.setSmallIcon(R.drawable.logo);
      builder.setCustomContentView(notifRemoteViews);
      // Foreground must start before the notification can be removed below, so it is posted and
      // then taken down when the bar is disabled.
      startForeground(1000, builder.build());
      // With the bar disabled, the service keeps running with no visible notification.
      if (!Settings.isNotificationBarEnabled()) {
        removeForegroundNotification();
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    try {
      unregisterReceiver(clickReceiver);
    } catch (Exception e) {
    }
    // Each receiver is unregistered only if onStartCommand registered it, then nulled so a later
    // onStartCommand registers it again.
    if (batteryReceiver != null) {
      unregisterReceiver(batteryReceiver);
      batteryReceiver = null;
    }
    if (packageReceiver != null) {
      unregisterReceiver(packageReceiver);
      packageReceiver = null;
    }
    if (alarmReceiver != null) {
      unregisterReceiver(alarmReceiver);
      alarmReceiver = null;
    }
    // Clearing instance lets the next ServiceManager run the full setup in onCreate.
    instance = null;
    if (repeatOnDestroy)
      Settings.setAlarm(this, "action_repeat_service", 1000);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // onStartCommand can run many times; the null checks keep each receiver registered only once.
    if (batteryReceiver == null) {
      batteryReceiver = new BatteryStatusReceiver();
      IntentFilter filter = new IntentFilter();
      filter.addAction(Intent.ACTION_SCREEN_OFF);
      filter.addAction(Intent.ACTION_SCREEN_ON);
      filter.addAction(Intent.ACTION_POWER_CONNECTED);
      filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
      filter.addAction(Intent.ACTION_BATTERY_LOW);
      filter.addAction(Intent.ACTION_BATTERY_CHANGED);
      registerReceiver(batteryReceiver, filter);
    }
    if (packageReceiver == null) {
      packageReceiver = new PackageRecerver();
      IntentFilter filter = new IntentFilter();
      filter.addAction(Intent.ACTION_PACKAGE_ADDED);
      filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
      // Package added and removed broadcasts carry a package: URI, so the filter needs this scheme
      // to match them.
      filter.addDataScheme("package");
      registerReceiver(packageReceiver, filter);
    }
    if (alarmReceiver == null) {
      alarmReceiver = new AlarmReceiver();
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.app.action.alarmmanager");
      registerReceiver(alarmReceiver, filter);
    }

    // START_STICKY asks the system to recreate the service after it is killed.
    return START_STICKY;
  }

  public BroadcastReceiver clickReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      CleanMasterApp app = CleanMasterApp.instance;
      // button id
      int idButton = intent.getIntExtra("extra click button", -1);

      boolean isCurrentFunction = false;
      FeatureUtils.FeatureType openFunction = null;
      // The boost screen shows the feature named by its intent, phone boost when none is named.
      FeatureUtils.FeatureType boostShown = app.getLastItem() instanceof PhoneBoostActivity
          ? FeatureUtils.FeatureType.fromId(app.getLastItem().getIntent().getIntExtra(
              "data open function", FeatureUtils.FeatureType.PHONE_BOOST.id)) : null;
      switch (idButton) {
        case R.id.ll_home:
          // Home sets no openFunction, so MainActivity opens without a feature extra.
          isCurrentFunction = app.getLastItem() instanceof MainActivity;
          break;

        case R.id.llGame:
          // Game never counts as current, so a click always starts MainActivity.
          openFunction = FeatureUtils.FeatureType.GAME_BOOSTER_MAIN;
          break;

        case R.id.ll_cleanup:
          isCurrentFunction = app.getLastItem() instanceof JunkFileActivity;
          openFunction = FeatureUtils.FeatureType.JUNK_FILES;
          break;

        case R.id.ll_boost:
          isCurrentFunction = boostShown == FeatureUtils.FeatureType.PHONE_BOOST;
          openFunction = FeatureUtils.FeatureType.PHONE_BOOST;
          break;

        case R.id.ll_pin:
          // Example: PhoneBoostActivity opened with POWER_SAVING makes ll_pin current, while
          // ll_boost on the same screen is not.
          isCurrentFunction = boostShown == FeatureUtils.FeatureType.POWER_SAVING;
          openFunction = FeatureUtils.FeatureType.POWER_SAVING;
          break;

        case R.id.ll_cooldown:
          isCurrentFunction = boostShown == FeatureUtils.FeatureType.CPU_COOLER;
          openFunction = FeatureUtils.FeatureType.CPU_COOLER;
          break;

        case R.id.tv_clean_spam:
          isCurrentFunction = app.getLastItem() instanceof NotificationCleanActivity;
          openFunction = FeatureUtils.FeatureType.NOTIFICATION_MANAGER;
          break;
      }

      ActivityManager activityManager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningAppProcessInfo> procInfo =
          activityManager.getRunningAppProcesses();

      // make sure the activity is running in foreground
      boolean running = false;
      // The app counts as running only when its process named like the package is at foreground
      // importance.
      if (procInfo != null) {
        final String packageName = context.getPackageName();
        for (Iterator<ActivityManager.RunningAppProcessInfo> iterator = procInfo.iterator();
             iterator.hasNext(); ) {
          ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
          if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
              && processInfo.processName.equals(packageName)) {
            running = true;
            break;
          }
        }
      }
      // Already in front on the matching screen, so nothing is started.
      if (running && isCurrentFunction) {
        // do nothing
      } else {
        Intent openIntent = new Intent(ServiceManager.this, MainActivity.class);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP brings an
        // existing MainActivity to the top instead of stacking another.
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (openFunction != null) {
          openIntent.putExtra("data open function", openFunction.id);
        }
        ServiceManager.this.startActivity(openIntent);
      }
      Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
      // ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification shade after the click.
      context.sendBroadcast(it);
    }
  };

  public void removeForegroundNotification() {
    // The service stays running; neither cancel nor deleting the channel can take down the
    // notification of a foreground service.
    stopForeground(true);
  }

  @Override public void onTaskRemoved(Intent rootIntent) {
    // Removing the app's task sets the same one-second repeat alarm as onDestroy, but whatever
    // repeatOnDestroy is.
    Settings.setAlarm(this, "action_repeat_service", 1000);
    super.onTaskRemoved(rootIntent);
  }
}
