// Stand-in for the Google Mobile Ads SDK (not available here): wraps the app's OnNativeAdLoadedListener.
package e.h.b.b.e.a;

import e.h.b.b.a.c0.b_2;

public final class a50 {
    public final b_2.c_2 a;

    public a50(b_2.c_2 listener) {
        this.a = listener;
    }
}
