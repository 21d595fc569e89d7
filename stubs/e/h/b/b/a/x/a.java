// Stand-in for the Google Mobile Ads SDK (not available here): logging and precondition helpers.
package e.h.b.b.a.x;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    public static <T> T h(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void Q2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void I2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
