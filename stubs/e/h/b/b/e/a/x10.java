// Stand-in for the Google Mobile Ads SDK (not available here): mediation adapter creator (no state).
package e.h.b.b.e.a;

public final class x10 {}
