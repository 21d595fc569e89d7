// Stand-in for the Google Mobile Ads SDK (not available here): LoadAdError.
package e.h.b.b.a;

public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }
}
