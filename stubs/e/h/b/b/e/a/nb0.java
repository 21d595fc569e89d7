// Stand-in for the Google Mobile Ads SDK (not available here): the stand-in's one load rule (no
// network traffic is made).
package e.h.b.b.e.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import com.google.android.gms.ads.LoadAdError;

public final class nb0 {
    /**
     * Answers a load on the main looper: with null when the device has an active, connected
     * network, otherwise with LoadAdError code 2 "network error".
     */
    public static void b(Context context, Consumer<LoadAdError> answer) {
        LoadAdError error = c(context) ? null : new LoadAdError(2, "network error");
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(error));
    }

    /** True when the device has an active, connected network. */
    @SuppressWarnings("deprecation")
    public static boolean c(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }
}
