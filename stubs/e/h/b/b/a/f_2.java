// Stand-in for the Google Mobile Ads SDK (not available here): AdRequest and its Builder (no targeting is carried).
package e.h.b.b.a;

public class f_2 {
    public f_2(a builder) {}

    public static class a {}
}
