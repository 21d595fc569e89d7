// Stand-in for the Google Mobile Ads SDK (not available here): AdError.
package e.h.b.b.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        a = code;
        b = message;
    }
}
