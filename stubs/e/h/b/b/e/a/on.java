// Stand-in for the Google Mobile Ads SDK (not available here): client factory (no state).
package e.h.b.b.e.a;

public final class on {}
