// Stand-in for the Google Mobile Ads SDK (not available here): app-open ad manager. The ad is
// "loaded" at once when the device is online and "shown" (shown, then dismissed) through
// app.ads.AppOpenAdCallback when an activity starts.
package com.ads.control;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenAdCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import e.h.b.b.e.a.nb0;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd;
    private final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        if (appOpenAd == null && nb0.c(application)) appOpenAd = new AppOpenAd();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (appOpenAd != null && !isShowingAd) appOpenAd.show(new AppOpenAdCallback(this));
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}

    /** App-open ad stand-in. */
    public static final class AppOpenAd {
        void show(FullScreenContentCallback callback) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
