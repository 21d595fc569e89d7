// Stand-in for the Google Mobile Ads SDK (not available here): MobileAds.initialize entry point.
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializer {
    private AdsInitializer() {}

    /** Reports completion on the main looper; nothing is contacted. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
