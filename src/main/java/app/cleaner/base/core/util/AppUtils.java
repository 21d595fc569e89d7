package app.cleaner.base.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationManagerCompat;

import com.drarevia.supercleanmaster.CleanMasterApp;

import app.cleaner.base.core.data.Settings;

/**
 * Alarm times, app icons and whether the app may notify.
 */
public class AppUtils {
    /**
     * 86,400,000 ms.
     */
    public static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Delay from now to the junk file alarm time; a time already passed moves on to the same
     * clock time of the next day when daily is true, else it is due now (0).
     */
    public static long getNextAlarmTime(boolean daily) {
        long delay = Settings.getJunkFileAlarmTime() - System.currentTimeMillis();
        if (delay < 0 && daily) {
            // Java's % keeps the sign, so delay % DAY lies in (-DAY, 0]; for example, 2 hours late
            // gives DAY minus 2 hours, the same clock time tomorrow.
            delay = DAY + delay % DAY;
        }
        // A past time with daily false is clamped to 0, meaning due now.
        return Math.max(delay, 0);
    }

    /**
     * The launcher icon of a package drawn on a bitmap.
     */
    public static Bitmap getAppIconBitmap(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
        // Sized from the drawable's intrinsic size; createBitmap throws IllegalArgumentException
        // when either side is not positive.
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the canvas before draw, or the icon draws into empty bounds.
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        return bitmap;
    }

    /**
     * Whether the user lets this app post notifications.
     */
    public static boolean canShowNotification() {
        return NotificationManagerCompat.from(CleanMasterApp.instance).areNotificationsEnabled();
    }
}
