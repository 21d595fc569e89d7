// Stand-in for the Google Mobile Ads SDK (not available here): AdListener; every callback is a no-op unless overridden.
package e.h.b.b.a;

public abstract class c_2 {
    public void b() {}

    /** Load failed. */
    public void c(m error) {}

    /** Loaded. */
    public void e() {}

    public void g() {}

    public void u() {}
}
