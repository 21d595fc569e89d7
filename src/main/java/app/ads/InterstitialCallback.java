/*
 * Handles an interstitial's full-screen events for AdManager. The cached ad is cleared once shown
 * so loadInterstitial can fetch another. Whether the ad is dismissed or fails to show, the
 * manager's marker is told the ad has finished.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.ads.AdFinishHandler;

public class InterstitialCallback extends FullScreenContentCallback {
    public final AdManager.AdRequestHolder holder;

    public InterstitialCallback(AdManager.AdRequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ((AdFinishHandler) this.holder.adManager.marker).onAdFinished();
        // Only a dismissal preloads the next interstitial; a failure to show does not.
        this.holder.adManager.loadInterstitial(this.holder.context);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ((AdFinishHandler) this.holder.adManager.marker).onAdFinished();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.holder.adManager.interstitialAd = null;
    }
}
