// Stand-in for the Google Mobile Ads SDK (not available here): wraps NativeAdOptions.
package e.h.b.b.e.a;

import e.h.b.b.a.v.d_2;

public final class wt {
    public final d_2 a;

    public wt(d_2 options) {
        this.a = options;
    }
}
