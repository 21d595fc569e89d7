// Stand-in for the Google Mobile Ads SDK (not available here): NativeAd and its OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** Star rating, or null when the ad has none. */
    public abstract Double getStarRating();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
