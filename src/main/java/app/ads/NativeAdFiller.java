/*
 * Renders a loaded native ad into a given view rather than an activity. AdManager.loadNativeAd
 * registers it as the loader's callback. On arrival the ad is recorded on AdManager, and the
 * shimmer is stopped and hidden. A native_admob_ad layout, inflated with the stored context, is
 * then filled by populateNativeAdView and placed in the view's fl_adplaceholder.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.drarevia.supercleanmaster.R;

public final class NativeAdFiller implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ShimmerFrameLayout shimmerLayout;
    public final View adView;
    public final Context context;

    public NativeAdFiller(AdManager adManager, ShimmerFrameLayout shimmerLayout, View adView, Context context) {
        this.adManager = adManager;
        this.shimmerLayout = shimmerLayout;
        this.adView = adView;
        this.context = context;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        adManager.nativeAd = nativeAd;
        shimmerLayout.stopShimmer();
        // Hidden with GONE, so the placeholder takes the shimmer's space.
        shimmerLayout.setVisibility(View.GONE);
        FrameLayout frameLayout = adView.findViewById(R.id.fl_adplaceholder);
        // Without a placeholder in the view, the ad is still stored but nothing is shown.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_admob_ad, null);
            adManager.populateNativeAdView(adManager.nativeAd, nativeAdView);
            // Clearing first makes a later ad replace the current one instead of stacking beside
            // it.
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
        }
    }
}
