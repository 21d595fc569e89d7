// Stand-in for the Google Mobile Ads SDK (not available here): AdSize.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    public boolean n;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
