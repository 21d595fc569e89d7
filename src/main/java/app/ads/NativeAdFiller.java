package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.drarevia.supercleanmaster.R;

/**
 * Fills a fragment-style ad slot: the placeholder is looked up inside the given view, not the
 * activity.
 */
public final class NativeAdFiller implements e.h.b.b.a.c0.b_2.c_2 {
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
    public final void a(e.h.b.b.a.c0.b_2 nativeAd) {
        AdManager adManager = this.adManager;
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        View adView = this.adView;
        Context context = this.context;
        adManager.nativeAd = nativeAd;
        shimmerLayout.stopShimmer();
        // 8 is View.GONE, so the placeholder takes the shimmer's space.
        shimmerLayout.setVisibility(8);
        FrameLayout frameLayout = adView.findViewById(R.id.fl_adplaceholder);
        // A layout without the placeholder only keeps the ad on the manager and shows nothing.
        if (frameLayout != null) {
            frameLayout.setVisibility(0);
            NativeAdView inflate = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_admob_ad, null);
            adManager.populateNativeAdView(adManager.nativeAd, inflate);
            // Clearing first keeps repeated deliveries from stacking several ad views in the slot.
            frameLayout.removeAllViews();
            frameLayout.addView(inflate);
        }
    }
}
