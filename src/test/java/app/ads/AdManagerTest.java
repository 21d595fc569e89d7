/*
 * Robolectric tests for AdManager's banner, native and interstitial loads, and for
 * AppOpenAdCallback. Each test idles the main looper so that posted load callbacks run before the
 * assertions. goOffline removes the active network to force failures. Each test starts with a
 * fresh AdManager singleton and a newly inflated layout_ad_slot.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.AppOpenManager;
import com.drarevia.supercleanmaster.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private AdManager adManager;
    private View slot;

    @Before
    public void setUp() {
        // Drains work left over from activity setup so it does not count in the runOneTask checks
        // below.
        looper.idle();
        // Clearing the static instance keeps retried and interstitialAd from leaking between
        // tests.
        AdManager.instance = null;
        adManager = AdManager.getInstance();
        slot = activity.getLayoutInflater().inflate(R.layout.layout_ad_slot, null);
    }

    private void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info, the shadowed ConnectivityManager reports no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void bannerReplacesShimmerWhenLoaded() {
        adManager.loadBanner(activity, slot);
        // The shimmer shows as soon as the load starts, before the looper runs any callback.
        assertEquals(View.VISIBLE, slot.findViewById(R.id.shimmer_container).getVisibility());
        looper.idle();
        assertEquals(View.GONE, slot.findViewById(R.id.shimmer_container).getVisibility());
        ViewGroup banner = slot.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void failedBannerLeavesNoSlot() {
        goOffline();
        adManager.loadBanner(activity, slot);
        looper.idle();
        assertEquals(View.GONE, slot.findViewById(R.id.shimmer_container).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void nativeAdFillsPlaceholderOnce() {
        adManager.loadNativeAd(activity, slot);
        looper.idle();
        // A second load into the same slot still leaves exactly one child, so the placeholder is
        // replaced rather than appended to.
        adManager.loadNativeAd(activity, slot);
        looper.idle();
        ViewGroup placeholder = slot.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(1, placeholder.getChildCount());
        NativeAdView adView = (NativeAdView) placeholder.getChildAt(0);
        assertFalse(((TextView) adView.findViewById(R.id.ad_headline)).getText().toString().isEmpty());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.shimmer_container).getVisibility());
    }

    @Test
    public void interstitialRetriesOnceAndNotTwice() {
        goOffline();
        adManager.loadInterstitial(activity);
        // The first task is the failed load, which schedules one retry. The second is the retried
        // load, after which the queue is empty and no ad is stored.
        looper.runOneTask();
        assertTrue(adManager.retried);
        assertFalse(looper.isIdle());
        looper.runOneTask();
        assertTrue(looper.isIdle());
        assertNull(adManager.interstitialAd);
    }

    @Test
    public void loadedInterstitialClearsRetryAndReloadsAfterDismiss() {
        // retried is set beforehand to show that a successful load resets it.
        adManager.retried = true;
        adManager.loadInterstitial(activity);
        looper.idle();
        assertNotNull(adManager.interstitialAd);
        assertFalse(adManager.retried);
        boolean[] finished = {false};
        // The lambda records that dismissal ran the finish handler.
        adManager.marker = (app.ui.ads.AdFinishHandler) () -> finished[0] = true;
        InterstitialCallback callback = new InterstitialCallback(new AdManager.AdRequestHolder(adManager, activity));
        // Showing consumes the stored ad. Dismissing runs the marker and starts a fresh load,
        // which arrives after the looper idles.
        callback.onAdShowedFullScreenContent();
        assertNull(adManager.interstitialAd);
        callback.onAdDismissedFullScreenContent();
        assertTrue(finished[0]);
        looper.idle();
        assertNotNull(adManager.interstitialAd);
    }

    @Test
    public void appOpenAdShowsThenLoadsAgain() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        AppOpenAdCallback callback = new AppOpenAdCallback(manager);
        callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        callback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        // Dismissal clears the static isShowingAd flag and loads a new ad into the manager.
        assertNotNull(manager.appOpenAd);
    }
}
