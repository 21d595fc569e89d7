package app.ads;

import com.ads.control.AppOpenManager;

public class AppOpenAdCallback extends e.h.b.b.a.l {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * Clears the shown ad and the static flag before asking for a new one.
     */
    @Override
    public void a() {
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.loadAd();
    }

    @Override
    public void b(e.h.b.b.a.a adError) {
    }

    @Override
    public void c() {
        // The flag is static, so it is shared by every AppOpenManager.
        AppOpenManager.isShowingAd = true;
    }
}
