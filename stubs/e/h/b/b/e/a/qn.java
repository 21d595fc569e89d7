// Stand-in for the Google Mobile Ads SDK (not available here): holder of the client factory (qn.a.c).
package e.h.b.b.e.a;

public final class qn {
    public static final qn a = new qn();

    public final on c = new on();
}
