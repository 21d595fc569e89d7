/*
 * Loads and displays the app's banner, native and interstitial ads through a lazily created shared
 * instance. Banner and native loads show a shimmer in the given view and hide it when the ad loads
 * or fails. A loaded native ad is stored in nativeAd and rendered by populateNativeAdView, which
 * NativeAdFiller and ActivityNativeAdFiller call. Interstitials are cached in interstitialAd:
 * AdRequestHolder stores each loaded ad and retries a failed load once, using the shared retried
 * flag. It hands full-screen events to InterstitialCallback, which reloads after dismissal.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.drarevia.supercleanmaster.R;

import e.h.b.b.e.a.a50;
import e.h.b.b.e.a.aq;
import e.h.b.b.e.a.bq;
import e.h.b.b.e.a.ho;
import e.h.b.b.e.a.km;
import e.h.b.b.e.a.ln;
import e.h.b.b.e.a.nq;
import e.h.b.b.e.a.on;
import e.h.b.b.e.a.oq;
import e.h.b.b.e.a.qn;
import e.h.b.b.e.a.rm;
import e.h.b.b.e.a.wt;
import e.h.b.b.e.a.x10;
import e.h.b.b.e.a.z40;

public class AdManager {

    /**
     * InterstitialCallback casts this to AdFinishHandler when an interstitial ends, so the object
     * assigned here must also be an AdFinishHandler by then or that cast fails.
     */
    public AdMarker marker;
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    public static AdManager instance;
    /**
     * Holds at most one loaded interstitial. loadInterstitial does nothing while this is non-null,
     * and it is set back to null once the ad is shown or a load fails.
     */
    public InterstitialAd interstitialAd;
    /**
     * Latest native ad delivered to either filler. The fillers pass this field, not their own
     * parameter, to populateNativeAdView.
     */
    public NativeAd nativeAd;
    public long lastLoadTime = 0L;
    /**
     * Set after one failed interstitial load has been retried. A successful load clears it, so a
     * later failure may retry once more.
     */
    public boolean retried = false;

    /**
     * Builds a full-width banner size from the screen size in dp. Example: a 411 dp wide, 914 dp
     * tall screen takes the last width band, giving round(50 × 411/320) = 64. The cap is min(90,
     * round(0.15 × 914)) = 90 and the floor is 50, so the result is 411×64. If resources or their
     * metrics are missing, AdSize.INVALID is returned instead.
     */
    public final AdSize computeAdSize(Activity activity) {
        Context context;
        Resources resources;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp, truncated toward zero; 1080 px at density 2.625 gives 411.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // Prefers the application context for resources, falling back to the activity itself.
        if (activity.getApplicationContext() != null) {
            context = activity.getApplicationContext();
        } else {
            context = activity;
        }
        resources = context.getResources();
        int heightDp = -1;
        // displayMetrics is reassigned here to the resources' metrics, so the height comes from
        // them while the width above came from the display.
        if (!(resources == null || (displayMetrics = resources.getDisplayMetrics()) == null)) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // The screen height is used in every orientation.
                heightDp = displayMetrics.heightPixels;
                // Pixel height converted to dp and rounded; 2400 px at density 2.625 gives 914.
                heightDp = Math.round(heightDp / displayMetrics.density);
            }
        }
        AdSize result;
        if (heightDp == -1) {
            result = AdSize.INVALID;
        } else {
            // The banner may take at most 15% of the screen height and never more than 90 dp.
            int maxHeight = Math.min(90, Math.round(0.15f * heightDp));
            // Width bands: above 655 dp scales 728×90 proportionally, 633 to 655 gives 81, 527 to
            // 632 scales 468×60, 433 to 526 gives 68, and 432 or less scales 320×50.
            int adaptiveHeight = widthDp > 655 ? Math.round(widthDp / 728.0f * 90.0f) : widthDp > 632 ? 81 : widthDp > 526 ? Math.round(widthDp / 468.0f * 60.0f) : widthDp > 432 ? 68 : Math.round(50.0f * (widthDp / 320.0f));
            // The 50 dp floor is applied last, so it wins even when maxHeight is lower on very
            // short screens.
            result = new AdSize(widthDp, Math.max(Math.min(adaptiveHeight, maxHeight), 50));
        }
        result.n = true;
        return result;
    }

    public interface AdMarker {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Expects view to contain shimmer_container and a banner_container LinearLayout. The ad view
     * is added to the holder before it is sized and loaded. An exception during setup is
     * swallowed; the shimmer was already started and keeps running.
     */
    public void loadBanner(Activity activity, View view) {
        ShimmerFrameLayout shimmer = view.findViewById(R.id.shimmer_container);
        // The shimmer is shown until the banner loads or fails.
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();

        LinearLayout bannerHolder = view.findViewById(R.id.banner_container);
        try {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(activity.getString(R.string.admob_banner));
            bannerHolder.addView(adView);
            adView.setAdSize(computeAdSize(activity));
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            adView.loadAd(request);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLoaded() {
                    // On success the shimmer gives way to the banner holder.
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                    bannerHolder.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // On failure both the holder and the shimmer are hidden with GONE, so the
                    // banner area collapses.
                    bannerHolder.setVisibility(View.GONE);
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Starts the shimmer in view, then builds a native loader. Its loaded callback is a
     * NativeAdFiller for the same view, and its failure callback only stops and hides the shimmer.
     * Each configuration step that throws RemoteException is logged and skipped, so loading goes
     * on with whatever was configured.
     */
    public void loadNativeAd(Context context, View view) {
        ShimmerFrameLayout shimmer = view.findViewById(R.id.shimmer_container);
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();

        String adUnitId = context.getString(R.string.admob_native);
        // The ad loader is assembled directly on the SDK's internal builder.
        e.h.b.b.a.x.a.h(context, "context cannot be null");
        on clientFactory = qn.a.c;
        x10 adapterCreator = new x10();
        ho loaderBuilder = (ho) new ln(clientFactory, context, adUnitId, adapterCreator).d(context, false);
        // The filler renders into view's fl_adplaceholder and records the ad on this manager.
        NativeAdFiller listener = new NativeAdFiller(this, shimmer, view, context);
        try {
            loaderBuilder.N2(new a50(listener));
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.Q2("Failed to add google native ad listener", ex);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Videos start muted.
        videoOptionsBuilder.startMuted = true;
        optionsBuilder.videoOptions = new VideoOptions(videoOptionsBuilder);
        NativeAdOptions nativeAdOptions = new NativeAdOptions(optionsBuilder);
        try {
            loaderBuilder.X2(new wt(nativeAdOptions));
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.Q2("Failed to specify native ad options", ex);
        }
        try {
            loaderBuilder.f1(new km(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClicked() {
                }
            }));
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.Q2("Failed to set AdListener.", ex);
        }
        AdLoader adLoader;
        try {
            // If building fails, the AdLoader is built around new nq(new oq()) instead, so
            // adLoader is never null when the load is issued.
            adLoader = new AdLoader(context, loaderBuilder.b(), rm.a);
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("Failed to build AdLoader.", ex);
            oq stubLoader = new oq();
            adLoader = new AdLoader(context, new nq(stubLoader), rm.a);
        }
        aq requestBuilder = new aq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bq adRequest = new bq(requestBuilder);
        try {
            // A RemoteException here is only logged; no failure callback fires, so the shimmer
            // keeps running.
            adLoader.c.W(adLoader.a_4.a(adLoader.b, adRequest));
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("Failed to load ad.", ex);
        }
    }

    /**
     * Binds each asset view of an inflated native_admob_ad layout to adView, then fills those
     * views from nativeAd. Text assets are read with a null fallback on RemoteException. A null
     * asset hides its view with INVISIBLE, which keeps its layout space. nativeAd must be a z40,
     * and the layout must contain every id looked up here.
     */
    public final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        TextView headlineView = (TextView) adView.getHeadlineView();
        // Assets are read from the cast object's a_4 field; only the star rating uses a NativeAd
        // getter.
        z40 internalAd = (z40) nativeAd;
        String headline;
        try {
            headline = internalAd.a_4.b();
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("", ex);
            headline = null;
        }
        // The headline gets no visibility handling; a null headline is simply set as the text.
        headlineView.setText(headline);

        String body;
        try {
            body = internalAd.a_4.e();
        } catch (RemoteException ex) {
            e.h.b.b.a.x.a.I2("", ex);
            body = null;
        }
        // Body, call to action, price and store are each read twice, once to choose visibility and
        // once for the text. If the second read fails, the view stays visible with null text.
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

        // A missing icon uses GONE, so unlike the other assets it gives up its space.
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

        // The rating is read through the public getter and shown as a float on the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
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
        // Called last, after every asset view is bound and filled, so the view has them all when
        // it receives the ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests an interstitial only when none is cached. While a load is pending interstitialAd is
     * still null, so another call starts a second request.
     */
    public final void loadInterstitial(Context context) {
        if (interstitialAd == null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            InterstitialAd.load(context, context.getString(R.string.admob_full), request, new AdRequestHolder(this, context));
        }
    }

    /** Interstitial load callback; keeps the context so the ad can be loaded again. */
    public static class AdRequestHolder extends InterstitialAdLoadCallback {
        public final AdManager adManager;
        public final Context context;

        AdRequestHolder(AdManager adManager, Context context) {
            this.adManager = adManager;
            this.context = context;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            AdManager manager = adManager;
            manager.interstitialAd = null;
            // Retries once after a failed load.
            if (!manager.retried) {
                manager.retried = true;
                manager.loadInterstitial(context);
            }
        }

        @Override
        public void onAdLoaded(InterstitialAd result) {
            AdManager manager = adManager;
            manager.interstitialAd = result;
            manager.retried = false;
            result.setFullScreenContentCallback(new InterstitialCallback(this));
        }
    }
}
