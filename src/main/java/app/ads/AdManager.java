package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.drarevia.supercleanmaster.R;

import e.h.b.b.a.s;
import e.h.b.b.e.a.a50;
import e.h.b.b.e.a.aq;
import e.h.b.b.e.a.bq;
import e.h.b.b.e.a.ho;
import e.h.b.b.e.a.km;
import e.h.b.b.e.a.ln;
import e.h.b.b.e.a.nb0;
import e.h.b.b.e.a.nq;
import e.h.b.b.e.a.on;
import e.h.b.b.e.a.oq;
import e.h.b.b.e.a.qn;
import e.h.b.b.e.a.rm;
import e.h.b.b.e.a.wt;
import e.h.b.b.e.a.x10;
import e.h.b.b.e.a.z40;

public class AdManager {

    public AdMarker marker;
    public static AdManager instance;
    public e.h.b.b.a.a0.a interstitialAd;
    public e.h.b.b.a.c0.b_2 nativeAd;
    public long lastLoadTime = 0L;
    public boolean retried = false;

    public final e.h.b.b.a.g_2 computeAdSize(Activity activity) {
        Context context;
        Resources resources;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp, for example 1080 px at density 2.75 gives 392.
        int widthPixels = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
        e.h.b.b.a.g_2 adSize = e.h.b.b.a.g_2.a_4;
        Handler handler = nb0.a;
        if (activity.getApplicationContext() != null) {
            context = activity.getApplicationContext();
        } else {
            context = activity;
        }
        resources = context.getResources();
        // -1 means the height could not be read and selects the fallback size.
        int i = -1;
        if (!(resources == null || (displayMetrics = resources.getDisplayMetrics()) == null)) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // The screen height is used in every orientation.
                i = displayMetrics.heightPixels;
                i = Math.round(((float) i) / displayMetrics.density);
            }
        }
        e.h.b.b.a.g_2 result;
        if (i == -1) {
            result = e.h.b.b.a.g_2.i;
        } else {
            // The height is capped at 15% of the screen and at most 90 dp.
            int min = Math.min(90, Math.round(0.15f * ((float) i)));
            // For 392 dp wide and 800 dp tall: round(50 * 392 / 320) = 61, cap 90, result 392 x
            // 61.
            int round = widthPixels > 655 ? Math.round(((float) widthPixels) / 728.0f * 90.0f) : widthPixels > 632 ? 81 : widthPixels > 526 ? Math.round(((float) widthPixels) / 468.0f * 60.0f) : widthPixels > 432 ? 68 : Math.round(50.0f * (((float) widthPixels) / 320.0f));
            // The height never drops below 50 dp, even on narrow screens.
            result = new e.h.b.b.a.g_2(widthPixels, Math.max(Math.min(round, min), 50));
        }
        result.n = true;
        return result;
    }

    public interface AdMarker {
    }

    /**
     * Lazily created and not synchronized, so it is meant to be called from one thread.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadBanner(Activity activity, View view) {
        ShimmerFrameLayout shimmer = view.findViewById(R.id.shimmer_container);
        // 0 is View.VISIBLE; the shimmer is shown until the banner loads or fails.
        shimmer.setVisibility(0);
        shimmer.startShimmer();

        LinearLayout bannerHolder = view.findViewById(R.id.banner_container);
        try {
            e.h.b.b.a.k_2 adView = new e.h.b.b.a.i_2(activity);
            adView.setAdUnitId(activity.getString(R.string.admob_banner));
            // Added to the holder before a size is set and a request is made.
            bannerHolder.addView(adView);
            adView.setAdSize(computeAdSize(activity));
            e.h.b.b.a.f_2.a builder = new e.h.b.b.a.f_2.a();
            e.h.b.b.a.f_2 request = new e.h.b.b.a.f_2(builder);
            adView.a(request);
            // The listener is set after the load call, so it relies on callbacks arriving later.
            adView.setAdListener(new e.h.b.b.a.c_2() {
                @Override
                public void b() {
                }

                @Override
                public void e() {
                    shimmer.stopShimmer();
                    shimmer.setVisibility(8);
                    bannerHolder.setVisibility(0);
                }

                @Override
                public void c(e.h.b.b.a.m error) {
                    // On failure both the holder and the shimmer are hidden, leaving no empty
                    // slot.
                    bannerHolder.setVisibility(8);
                    shimmer.stopShimmer();
                    shimmer.setVisibility(8);
                }

                @Override
                public void g() {
                }

                @Override
                public void u() {
                }
            });
        } catch (Exception ex) {
        }
    }

    public void loadNativeAd(Context context, View view) {
        ShimmerFrameLayout shimmer = view.findViewById(R.id.shimmer_container);
        shimmer.setVisibility(0);
        shimmer.startShimmer();

        String string = context.getString(R.string.admob_native);
        // The ad loader is assembled directly on the SDK's internal builder.
        e.h.b.b.a.x.a.h(context, "context cannot be null");
        on clientFactory = qn.a.c;
        x10 adapterCreator = new x10();
        // Each call builds a new loader, so every call sends a separate request.
        ho loaderBuilder = (ho) new ln(clientFactory, context, string, adapterCreator).d(context, false);
        NativeAdFiller listener = new NativeAdFiller(this, shimmer, view, context);
        try {
            loaderBuilder.N2(new a50(listener));
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.Q2("Failed to add google native ad listener", ex);
        }
        e.h.b.b.a.v.d_2.a builder2 = new e.h.b.b.a.v.d_2.a();
        s.a videoOptionsBuilder = new s.a();
        // Sets the first video-options field to true before the options are built.
        videoOptionsBuilder.a = true;
        builder2.e = new s(videoOptionsBuilder);
        e.h.b.b.a.v.d_2 nativeAdOptions = new e.h.b.b.a.v.d_2(builder2);
        try {
            loaderBuilder.X2(new wt(nativeAdOptions));
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.Q2("Failed to specify native ad options", ex);
        }
        try {
            loaderBuilder.f1(new km(new e.h.b.b.a.c_2() {
                @Override
                public void c(e.h.b.b.a.m error) {
                    // Only the shimmer is hidden on failure; the placeholder keeps its current
                    // state.
                    shimmer.stopShimmer();
                    shimmer.setVisibility(8);
                }

                @Override
                public void e() {
                }

                @Override
                public void u() {
                }
            }));
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.Q2("Failed to set AdListener.", ex);
        }
        e.h.b.b.a.e_2 adLoader;
        try {
            adLoader = new e.h.b.b.a.e_2(context, loaderBuilder.b(), rm.a);
        } catch (RemoteException ex) {
            // If the build fails, a stub loader is used so the load call below still has a target.
            e.h.b.b.a.x.a.I2("Failed to build AdLoader.", ex);
            oq stubLoader = new oq();
            adLoader = new e.h.b.b.a.e_2(context, new nq(stubLoader), rm.a);
        }
        aq requestBuilder = new aq();
        // Registered as a test device id on this request only.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bq adRequest = new bq(requestBuilder);
        try {
            adLoader.c.W(adLoader.a_4.a(adLoader.b, adRequest));
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("Failed to load ad.", ex);
        }
    }

    public final void populateNativeAdView(e.h.b.b.a.c0.b_2 nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        TextView headlineView = (TextView) adView.getHeadlineView();
        z40 internalAd = (z40) nativeAd;
        String headline;
        try {
            // Each field read can throw RemoteException; it is logged and treated as absent.
            headline = internalAd.a_4.b();
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("", ex);
            headline = null;
        }
        headlineView.setText(headline);

        String body;
        try {
            body = internalAd.a_4.e();
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("", ex);
            body = null;
        }
        // Fields that are missing become INVISIBLE and keep their layout space; only the icon uses
        // GONE.
        if (body == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            TextView bodyView = (TextView) adView.getBodyView();
            String bodyText;
            try {
                bodyText = internalAd.a_4.e();
            } catch (RemoteException ex) {
                e.h.b.b.a.x.a.I2("", ex);
                bodyText = null;
            }
            bodyView.setText(bodyText);
        }

        String callToAction;
        try {
            callToAction = internalAd.a_4.j();
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("", ex);
            callToAction = null;
        }
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            TextView callToActionView = (TextView) adView.getCallToActionView();
            String callToActionText;
            try {
                callToActionText = internalAd.a_4.j();
            } catch (RemoteException ex) {
                e.h.b.b.a.x.a.I2("", ex);
                callToActionText = null;
            }
            callToActionView.setText(callToActionText);
        }

        // The icon collapses entirely when the ad has none.
        if (internalAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(internalAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String price;
        try {
            price = internalAd.a_4.l();
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("", ex);
            price = null;
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            TextView priceView = (TextView) adView.getPriceView();
            String priceText;
            try {
                priceText = internalAd.a_4.l();
            } catch (RemoteException ex) {
                e.h.b.b.a.x.a.I2("", ex);
                priceText = null;
            }
            priceView.setText(priceText);
        }

        String store;
        try {
            store = internalAd.a_4.k();
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("", ex);
            store = null;
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            TextView storeView = (TextView) adView.getStoreView();
            String storeText;
            try {
                storeText = internalAd.a_4.k();
            } catch (RemoteException ex) {
                e.h.b.b.a.x.a.I2("", ex);
                storeText = null;
            }
            storeView.setText(storeText);
        }

        // Rating is read twice; a null result hides the stars.
        if (nativeAd.a() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.a().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = internalAd.a_4.h();
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("", ex);
            advertiser = null;
        }
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiserView = (TextView) adView.getAdvertiserView();
            String advertiserText = null;
            try {
                advertiserText = internalAd.a_4.h();
            } catch (RemoteException ex) {
                e.h.b.b.a.x.a.I2("", ex);
            }
            advertiserView.setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Must come last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    public final void loadInterstitial(Context context) {
        // Skips the request while an ad is already held, so there is at most one interstitial at a
        // time.
        if (interstitialAd == null) {
            e.h.b.b.a.f_2.a builder = new e.h.b.b.a.f_2.a();
            e.h.b.b.a.f_2 request = new e.h.b.b.a.f_2(builder);
            e.h.b.b.a.a0.a.a(context, context.getString(R.string.admob_full), request, new AdRequestHolder(this, context));
        }
    }

    /** Interstitial load callback; keeps the context so the ad can be loaded again. */
    public static class AdRequestHolder extends e.h.b.b.a.a0.b_2 {
        public final AdManager adManager;
        public final Context context;

        AdRequestHolder(AdManager adManager, Context context) {
            this.adManager = adManager;
            this.context = context;
        }

        @Override
        public void a(e.h.b.b.a.m error) {
            AdManager manager = adManager;
            manager.interstitialAd = null;
            // Retries once after a failed load.
            if (!manager.retried) {
                manager.retried = true;
                manager.loadInterstitial(context);
            }
        }

        @Override
        public void b(Object ad) {
            e.h.b.b.a.a0.a result = (e.h.b.b.a.a0.a) ad;
            AdManager manager = adManager;
            // Clears the retry flag so a later failure may retry again.
            manager.interstitialAd = result;
            manager.retried = false;
            // The callback reuses this holder, so later reloads use the same context.
            result.b(new InterstitialCallback(this));
        }
    }
}
