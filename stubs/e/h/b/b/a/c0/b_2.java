// Stand-in for the Google Mobile Ads SDK (not available here): NativeAd and its OnNativeAdLoadedListener (c_2).
package e.h.b.b.a.c0;

public abstract class b_2 {
    /** Star rating, or null when the ad has none. */
    public abstract Double a();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
