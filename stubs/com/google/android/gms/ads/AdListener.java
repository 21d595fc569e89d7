// Stand-in for the Google Mobile Ads SDK (not available here): AdListener; every callback is a no-op unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLoaded() {}

    public void onAdOpened() {}

    public void onAdClicked() {}
}
