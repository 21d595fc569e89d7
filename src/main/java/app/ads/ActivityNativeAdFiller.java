/*
 * Fills an activity's native ad placeholder once an ad arrives. The ad is stored on the shared
 * AdManager, the shimmer loading effect is stopped and hidden, and a freshly inflated
 * native_admob_ad layout is filled by AdManager.populateNativeAdView and swapped into
 * fl_adplaceholder. If the activity has no such placeholder, only the shimmer is hidden.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.drarevia.supercleanmaster.R;

public final class ActivityNativeAdFiller implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ShimmerFrameLayout shimmerLayout;
    public final Activity activity;

    public ActivityNativeAdFiller(AdManager adManager, ShimmerFrameLayout shimmerLayout, Activity activity) {
        this.adManager = adManager;
        this.shimmerLayout = shimmerLayout;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Stored before populating because the populate call below reads the ad back from the
        // manager, not from the parameter.
        adManager.nativeAd = nativeAd;
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_admob_ad, null);
            adManager.populateNativeAdView(adManager.nativeAd, nativeAdView);
            // Clearing first makes a later ad replace the current one instead of stacking beside
            // it.
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
        }
    }
}
