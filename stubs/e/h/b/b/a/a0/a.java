// Stand-in for the Google Mobile Ads SDK (not available here): InterstitialAd.
package e.h.b.b.a.a0;

import android.content.Context;

import e.h.b.b.a.f_2;
import e.h.b.b.a.l;
import e.h.b.b.e.a.nb0;

public class a {
    private l callback;

    /** load: answers the callback on the main looper. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        nb0.b(context, error -> {
            if (error == null) loadCallback.b(new a()); else loadCallback.a(error);
        });
    }

    /** setFullScreenContentCallback. */
    public void b(l callback) {
        this.callback = callback;
    }
}
