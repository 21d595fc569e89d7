/*
 * Ad listener that acts only when an ad fails to load: it stops the shimmer and removes it from
 * the layout with GONE. Loaded and clicked events are ignored, and the AdManager passed to the
 * constructor is not stored.
 */
package app.ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class ShimmerBannerCallback extends AdListener {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBannerCallback(AdManager adManager, ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClicked() {
    }
}
