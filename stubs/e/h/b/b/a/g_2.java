// Stand-in for the Google Mobile Ads SDK (not available here): AdSize.
package e.h.b.b.a;

public final class g_2 {
    public static final g_2 a_4 = new g_2(320, 50);
    public static final g_2 i = new g_2(0, 0);

    private final int width;
    private final int height;
    public boolean n;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
