// Stand-in for the Google Mobile Ads SDK (not available here): ad loader built from an oq.
package e.h.b.b.e.a;

import android.os.RemoteException;

public final class nq {
    private final oq builder;

    public nq(oq builder) {
        this.builder = builder;
    }

    /** Loads a native ad; the answer arrives on the main looper. */
    public void W(bq request) throws RemoteException {
        oq s = builder;
        if (s.context == null) return;
        nb0.b(s.context, error -> {
            if (error == null) {
                if (s.nativeListener != null) s.nativeListener.a.onNativeAdLoaded(new z40());
            } else if (s.adListener != null) {
                s.adListener.a.onAdFailedToLoad(error);
            }
        });
    }
}
