// Stand-in for the Google Mobile Ads SDK (not available here): VideoOptions and its builder (a = start muted).
package e.h.b.b.a;

public final class s {
    public final boolean a;

    public s(a builder) {
        this.a = builder.a;
    }

    public static final class a {
        public boolean a;
    }
}
