// Stand-in for the Google Mobile Ads SDK (not available here): InitializationStatus.
package e.h.b.b.a.y;

public class b_2 {}
