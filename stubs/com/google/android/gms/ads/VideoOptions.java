// Stand-in for the Google Mobile Ads SDK (not available here): VideoOptions and its builder.
package com.google.android.gms.ads;

public final class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public static final class Builder {
        public boolean startMuted;
    }
}
