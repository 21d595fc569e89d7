// Stand-in for the Google Mobile Ads SDK (not available here): InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import e.h.b.b.e.a.nb0;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    /** Answers the callback on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        nb0.b(context, error -> {
            if (error == null) loadCallback.onAdLoaded(new InterstitialAd()); else loadCallback.onAdFailedToLoad(error);
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
