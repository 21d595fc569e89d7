// Stand-in for the Google Mobile Ads SDK (not available here): FullScreenContentCallback.
package e.h.b.b.a;

public abstract class l {
    /** Dismissed. */
    public void a() {}

    /** Failed to show. */
    public void b(a error) {}

    /** Shown. */
    public void c() {}
}
