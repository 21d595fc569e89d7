/*
 * Keeps each screen on the app-wide stack from onCreate to onDestroy and gives subclasses two
 * shared actions. openFeature maps a FeatureType to its screen and sends the type's id along.
 * pickApp lists installed apps in an ItemListDialog and, on confirmation, appends the chosen
 * package to a Settings list and runs a callback.
 */
package app.core.base;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drarevia.supercleanmaster.CleanMasterApp;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.screen.cleanNotification.NotificationCleanActivity;
import com.drarevia.supercleanmaster.screen.junkfile.JunkFileActivity;
import com.drarevia.supercleanmaster.screen.phoneboost.PhoneBoostActivity;
import com.security.applock.ui.splash.SplashActivity;

import app.cleaner.base.core.data.Settings;
import app.core.util.FeatureUtils;
import app.dialog.ItemListDialog;
import app.model.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the cleaner's screens: each one is on CleanMasterApp.stack while it lives.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate and removed before super.onDestroy, so the stack holds
        // exactly the screens between those two points.
        CleanMasterApp.stack.add(this);
    }

    @Override
    protected void onDestroy() {
        CleanMasterApp.stack.remove(this);
        super.onDestroy();
    }

    /**
     * Opens the screen of a feature; the feature's id goes along as "data open function".
     */
    public void openFeature(FeatureUtils.FeatureType type) {
        Intent intent;
        switch (type) {
            case JUNK_FILES:
                intent = new Intent(this, JunkFileActivity.class);
                break;
            case NOTIFICATION_MANAGER:
                intent = new Intent(this, NotificationCleanActivity.class);
                break;
            case APP_LOCK:
                intent = new Intent(this, SplashActivity.class);
                break;
            // Every type without its own case, such as CPU_COOLER or POWER_SAVING, opens the phone
            // boost screen.
            default:
                intent = new Intent(this, PhoneBoostActivity.class);
                break;
        }
        intent.putExtra("data open function", type.id);
        startActivity(intent);
    }

    /**
     * Lists the installed apps not yet in the stored package list under key; the chosen one joins
     * that list, then onAdded runs.
     */
    public void pickApp(String key, Runnable onAdded) {
        PackageManager packageManager = getPackageManager();
        List<String> listed = Settings.getList(key);
        List<String> packages = new ArrayList<>();
        List<ListItem> items = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // Leaves out this app and packages already listed, so the same app cannot be offered
            // twice.
            if (!info.packageName.equals(getPackageName()) && !listed.contains(info.packageName)) {
                packages.add(info.packageName);
                // packages and items grow together, so row i of the dialog stands for
                // packages.get(i).
                items.add(new ListItem(packageManager.getApplicationLabel(info).toString()));
            }
        }
        ItemListDialog.ItemListArgs args = new ItemListDialog.ItemListArgs();
        args.items = items.toArray(new ListItem[0]);
        args.title = getString(R.string.add_app);
        args.positiveText = getString(R.string.add_to_list);
        args.listener = (dialog, results) -> {
            dialog.dismiss();
            // With no candidates the dialog still shows, but confirming only dismisses it.
            if (!packages.isEmpty()) {
                // "item save" holds the chosen row's index: choosing the third row gives 2, which
                // adds packages.get(2).
                listed.add(packages.get((int) results.get("item save")));
                // Writes the whole list back, replacing the stored JSON under key.
                Settings.setList(key, listed);
                onAdded.run();
            }
        };
        new ItemListDialog(args).show(getSupportFragmentManager(), null);
    }
}
