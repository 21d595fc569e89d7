/*
 * Static accessors over a preference store and a Gson instance; both fields must be assigned
 * before any call, or each method throws NullPointerException. Flags are booleans under fixed
 * keys, package lists are JSON arrays of strings, and alarm times are stored as absolute epoch
 * milliseconds, now plus a delay. setAlarm schedules a broadcast through AlarmManager.
 */
package app.cleaner.base.core.data;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The cleaner's settings, in the default preference store that CleanMasterApp opens at start.
 */
public class Settings {
    public static SharedPreferences prefs;
    public static Gson gson;

    public static boolean isNotificationBarEnabled() {
        // Defaults differ: the notification bar is on unless turned off, while the cleaner and
        // hiding default to off.
        return prefs.getBoolean("notification bar", true);
    }

    public static boolean isNotificationCleanerEnabled() {
        return prefs.getBoolean("notification cleaner", false);
    }

    public static void setNotificationBarEnabled(boolean enabled) {
        prefs.edit().putBoolean("notification bar", enabled).apply();
    }

    public static void setNotificationCleanerEnabled(boolean enabled) {
        prefs.edit().putBoolean("notification cleaner", enabled).apply();
    }

    public static boolean isHideNotificationEnabled() {
        return prefs.getBoolean("hide notification", false);
    }

    public static void setHideNotificationEnabled(boolean enabled) {
        prefs.edit().putBoolean("hide notification", enabled).apply();
    }

    public static List<String> getCleanPackages() {
        return getList("clean packages");
    }

    public static List<String> getHiddenPackages() {
        return getList("hidden packages");
    }

    /**
     * A list stored as JSON by gson; empty when nothing is stored.
     */
    public static List<String> getList(String key) {
        // A missing key yields "[]", which parses to an empty list; the null check covers stored
        // JSON that parses to null.
        List<String> list = gson.fromJson(prefs.getString(key, "[]"), new TypeToken<List<String>>() {
        }.getType());
        // Callers may change the returned list and save it back with setList.
        return list == null ? new ArrayList<>() : list;
    }

    public static void setList(String key, List<String> list) {
        prefs.edit().putString(key, gson.toJson(list)).apply();
    }

    public static long getJunkFileAlarmTime() {
        return prefs.getLong("time alarm junk file", 0);
    }

    public static void setPhoneBoostAlarmTime(long delay) {
        // Stores an absolute time: with delay 3600000 at clock time T the stored value is T +
        // 3600000, so readers compare it with the clock, not with the delay.
        prefs.edit().putLong("time alarm phone boost", System.currentTimeMillis() + delay).apply();
    }

    public static void setCpuCoolerAlarmTime(long delay) {
        prefs.edit().putLong("time alarm cpu cooller", System.currentTimeMillis() + delay).apply();
    }

    public static void setBatterySaveAlarmTime(long delay) {
        prefs.edit().putLong("time alarm battery save", System.currentTimeMillis() + delay).apply();
    }

    /**
     * Schedules the broadcast "com.app.action.alarmmanager" carrying the alarm's action, delay ms
     * from now; each action keeps its own pending intent.
     */
    public static void setAlarm(Context context, String action, long delay) {
        Intent intent = new Intent("com.app.action.alarmmanager");
        // Setting the package keeps the broadcast within this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", action);
        // The action's hash is the request code, so a repeated call with the same action updates
        // the same pending intent, and AlarmManager.set then replaces the earlier alarm for it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, action.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts in wall-clock time and wakes the device; set() lets the system defer
        // delivery somewhat.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
    }
}
