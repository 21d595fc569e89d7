package app.ui.ads;

import app.ads.AdManager;

/**
 * The screen that waits for an interstitial to close; set as AdManager's marker.
 */
public interface AdFinishHandler extends AdManager.AdMarker {
    /**
     * Called when the interstitial closes, so the waiting screen can go on.
     */
    void onAdFinished();
}
