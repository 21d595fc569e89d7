// Stand-in for the Google Mobile Ads SDK (not available here): MobileAds.initialize entry point.
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.h.b.b.a.y.b_2;
import e.h.b.b.a.y.c_2;

public final class AdsInitializer {
    private AdsInitializer() {}

    /** Reports completion on the main looper; nothing is contacted. */
    public static void initialize(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
