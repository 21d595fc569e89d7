/*
 * Sends the user to this app's store listing, with the URI built from the running package name.
 */
package app.lock.core.ui.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.security.applock.ui.setting.SetttingFragment;

/**
 * The rate row: opens the app's page in the store app, else in the browser.
 */
public final class SettingRateListener implements View.OnClickListener {
    public final SetttingFragment fragment;

    public SettingRateListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String id = fragment.requireContext().getPackageName();
        try {
            // The market: scheme needs an app that handles it; without one, startActivity throws
            // ActivityNotFoundException and the catch retries with the web address.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            // The fallback call has no catch of its own, so it throws if no app can open the web
            // address either.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
