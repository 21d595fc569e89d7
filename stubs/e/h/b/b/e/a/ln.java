// Stand-in for the Google Mobile Ads SDK (not available here): creates the native ad loader builder.
package e.h.b.b.e.a;

import android.content.Context;

public final class ln {
    private final String adUnitId;

    public ln(on clientFactory, Context context, String adUnitId, x10 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Returns the loader builder (an ho). */
    public Object d(Context context, boolean unused) {
        return new oq(context, adUnitId);
    }
}
