// Stand-in for the Google Mobile Ads SDK (not available here): wraps NativeAdOptions.
package e.h.b.b.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public final class wt {
    public final NativeAdOptions a;

    public wt(NativeAdOptions options) {
        this.a = options;
    }
}
