/*
 * Runs once per process start: calls AdsInitializer.initialize with the SilentAdCallback listener,
 * then constructs an AppOpenManager for this application.
 */
package app.ads;

import androidx.multidex.MultiDexApplication;

import com.ads.control.AppOpenManager;

public class AdApplication extends MultiDexApplication {

    public static final int defaultCode = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        AdsInitializer.initialize(this, SilentAdCallback.INSTANCE);
        new AppOpenManager(this);
    }
}
