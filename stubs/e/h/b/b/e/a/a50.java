// Stand-in for the Google Mobile Ads SDK (not available here): wraps the app's OnNativeAdLoadedListener.
package e.h.b.b.e.a;

import com.google.android.gms.ads.nativead.NativeAd;

public final class a50 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public a50(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
