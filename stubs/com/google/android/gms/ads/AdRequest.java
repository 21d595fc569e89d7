// Stand-in for the Google Mobile Ads SDK (not available here): AdRequest and its Builder (no targeting is carried).
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {}

    public static class Builder {}
}
