// Stand-in for the Google Mobile Ads SDK (not available here): NativeAdOptions and its builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public final VideoOptions videoOptions;

    public NativeAdOptions(Builder builder) {
        this.videoOptions = builder.videoOptions;
    }

    public static final class Builder {
        public VideoOptions videoOptions;
    }
}
