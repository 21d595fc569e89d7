/*
 * On package removal, deletes the removed package's name from the stored "clean packages" and
 * "hidden packages" lists. Removals that are part of an update are skipped.
 */
package com.drarevia.supercleanmaster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cleaner.base.core.data.Settings;

import java.util.List;

/**
 * When an app is uninstalled (not updated), takes it off the clean and hidden package lists.
 */
public class PackageRecerver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // EXTRA_REPLACING is true while an app is being updated. Skipping that case keeps the app
        // in both lists across updates.
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            // The data URI has the form package:<name>, so its scheme-specific part is the package
            // name.
            String packageName = intent.getData().getSchemeSpecificPart();
            for (String key : new String[]{"clean packages", "hidden packages"}) {
                List<String> packages = Settings.getList(key);
                // A list is written back only when the name was actually in it.
                if (packages.remove(packageName)) {
                    Settings.setList(key, packages);
                }
            }
        }
    }
}
