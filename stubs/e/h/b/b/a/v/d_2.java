// Stand-in for the Google Mobile Ads SDK (not available here): NativeAdOptions and its builder (e = video options).
package e.h.b.b.a.v;

import e.h.b.b.a.s;

public final class d_2 {
    public final s e;

    public d_2(a builder) {
        this.e = builder.e;
    }

    public static final class a {
        public s e;
    }
}
