/*
 * Shows the splash layout and then picks the first real screen from stored settings. createBinding
 * requires the logo and app-name views and throws a NullPointerException naming the first one
 * missing. If the preference "question anser" is missing or empty, goToNextScreen starts
 * PasswordActivity in first-setup mode. It also stores the package names of every installed
 * home-screen activity through AppSettings.setExcludedPackages. Otherwise it opens MainActivity.
 * Either way the splash finishes itself.
 */
package com.security.applock.ui.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;
import com.drarevia.supercleanmaster.R;

import app.view.binding.RelativeItemBinding;
import app.data.AppSettings;
import app.ui.BaseBindingActivity;

import java.util.ArrayList;

public class SplashActivity extends BaseBindingActivity {

    @Override
    public ViewBinding createBinding() {
        // Inflated with a null parent, so the root is not attached here and is cast to
        // RelativeLayout for the binding.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_splash_lock, null, false);
        int missingId = R.id.im_logo;
        ImageView imLogo = (ImageView) view.findViewById(R.id.im_logo);
        if (imLogo != null) {
            missingId = R.id.tv_appname;
            TextView tvAppname = (TextView) view.findViewById(R.id.tv_appname);
            if (tvAppname != null) {
                return new RelativeItemBinding((RelativeLayout) view, imLogo, tvAppname);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void goToNextScreen() {
        // TextUtils.isEmpty treats a missing key (default "") and a stored empty string the same,
        // and both lead to the setup branch.
        if (TextUtils.isEmpty(AppSettings.preferences.getString("question anser", ""))) {
            Intent intent = new Intent(this, PasswordActivity.class);
            // The boolean extra and the action string together mark this launch as first-time
            // pattern setup for PasswordActivity.
            intent.putExtra("first setup pass", true);
            intent.setAction("action set up pattern code");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            // collect the packages of all home launchers
            ArrayList<String> excludedPackages = new ArrayList<>();
            PackageManager packageManager = getPackageManager();
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            // MATCH_DEFAULT_ONLY limits results to activities that also declare CATEGORY_DEFAULT.
            // A package with several matching activities is added once per match, so the list can
            // hold duplicates.
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(homeIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                excludedPackages.add(resolveInfo.activityInfo.packageName);
            }
            AppSettings.setExcludedPackages(excludedPackages);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Runs after either branch, removing the splash so Back does not return to it.
        finish();
    }

}
