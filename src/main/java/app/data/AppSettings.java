package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;

/**
 * App lock settings, kept in the "MyPref" store that CleanMasterApp opens at start.
 */
public class AppSettings {
    /**
     * Must be set before any other member is used; every method here reads or writes through it.
     */
    public static SharedPreferences preferences;

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // apply writes to disk in the background, but getInt sees the new value at once.
        preferences.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String getPinCode() {
        return preferences.getString("pin code", "");
    }

    public static String getPatternCode() {
        return preferences.getString("pattern code", "");
    }

    /**
     * A stored PIN selects PIN mode; saving a PIN blanks the pattern and saving a pattern blanks
     * the PIN, so pattern mode is the default.
     */
    public static boolean isPinMode() {
        return !TextUtils.isEmpty(getPinCode());
    }

    public static boolean isPatternMode() {
        return !isPinMode();
    }

    /**
     * The password of the current mode; empty until one is set up.
     */
    public static String getPassword() {
        // With neither password stored, this is the pattern branch and returns "".
        return isPinMode() ? getPinCode() : getPatternCode();
    }

    /**
     * The lock is on once a password exists.
     */
    public static boolean isAppLockEnabled(Context context) {
        // The context is not used; the answer depends only on the stored passwords.
        return !TextUtils.isEmpty(getPassword());
    }

    public static void setExcludedPackages(List<String> packages) {
        // The stored set replaces the old one as a whole, and duplicate names collapse to one.
        preferences.edit().putStringSet("excluded packages", new HashSet<>(packages)).apply();
    }

    /**
     * Throws NameNotFoundException for a package that is not installed.
     */
    public static Drawable getAppIcon(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationIcon(packageName);
    }

    public static String getAppName(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 ask only for the basic ApplicationInfo the label needs.
        return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
    }
}
