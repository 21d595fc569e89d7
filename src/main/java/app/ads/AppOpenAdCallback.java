/*
 * Full-screen callback for an app-open ad that keeps AppOpenManager's static isShowingAd flag in
 * step with what is on screen. Once the ad is dismissed, it drops the used ad and asks the manager
 * for the next one; a failure to show changes nothing.
 */
package app.ads;

import com.ads.control.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
