// Stand-in for the Google Mobile Ads SDK (not available here): InterstitialAdLoadCallback.
package e.h.b.b.a.a0;

import e.h.b.b.a.m;

public abstract class b_2 {
    /** Load failed. */
    public void a(m error) {}

    /** Loaded; the argument is an e.h.b.b.a.a0.a. */
    public void b(Object ad) {}
}
