package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.drarevia.supercleanmaster.R;

/**
 * Same flow as NativeAdFiller, but the placeholder is looked up in the whole activity window.
 */
public final class ActivityNativeAdFiller implements e.h.b.b.a.c0.b_2.c_2 {
    public final AdManager adManager;
    public final ShimmerFrameLayout shimmerLayout;
    public final Activity activity;

    public ActivityNativeAdFiller(AdManager adManager, ShimmerFrameLayout shimmerLayout, Activity activity) {
        this.adManager = adManager;
        this.shimmerLayout = shimmerLayout;
        this.activity = activity;
    }

    @Override
    public final void a(e.h.b.b.a.c0.b_2 nativeAd) {
        AdManager adManager = this.adManager;
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        Activity activity = this.activity;
        // Stored first so populateNativeAdView reads the ad just delivered.
        adManager.nativeAd = nativeAd;
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(8);
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // With no placeholder in the activity, nothing is inflated or shown.
        if (frameLayout != null) {
            frameLayout.setVisibility(0);
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_admob_ad, null);
            adManager.populateNativeAdView(adManager.nativeAd, nativeAdView);
            // Only one native ad view is kept in the slot at a time.
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
        }
    }
}
