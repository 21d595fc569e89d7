// Stand-in for the Google Mobile Ads SDK (not available here): wraps the app's AdListener.
package e.h.b.b.e.a;

import com.google.android.gms.ads.AdListener;

public final class km {
    public final AdListener a;

    public km(AdListener listener) {
        this.a = listener;
    }
}
