package app.ads;

import com.ads.control.AppOpenManager;

public class AdApplication extends c.u.b_2 {

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdsInitializer.initialize(this, SilentAdCallback.INSTANCE);
        new AppOpenManager(this);
    }
}
