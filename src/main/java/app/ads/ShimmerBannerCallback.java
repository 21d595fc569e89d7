package app.ads;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Banner listener that only hides the shimmer on a failed load.
 */
public class ShimmerBannerCallback extends e.h.b.b.a.c_2 {
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The manager argument is accepted but not stored.
     */
    public ShimmerBannerCallback(AdManager adManager, ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void c(e.h.b.b.a.m error) {
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(8);
    }

    @Override
    public void e() {
    }

    @Override
    public void u() {
    }
}
