/*
 * Shows the password screen, a NavHostFragment whose graph starts at pattern entry or PIN entry
 * depending on AppSettings.isPatternMode. The intent action sets exitOnBack. For the change
 * actions and the two switch check actions, back and up simply leave the screen. For any other
 * non-null action, back finishes every activity listed in AppState.activities, so the lock cannot
 * be skipped by pressing back. If the intent or its action is null, exitOnBack keeps its default
 * of true.
 */
package com.security.applock.ui.password;

import android.view.LayoutInflater;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.drarevia.supercleanmaster.R;

import app.AppState;
import app.data.AppSettings;
import app.ui.BaseBindingActivity;
import app.view.binding.PasswordScreenBinding;

import java.util.Objects;

public class PasswordActivity extends BaseBindingActivity {

    public boolean exitOnBack = true;

    @Override
    public ViewBinding createBinding() {
        return PasswordScreenBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void setUpViews() {
        if (getIntent() != null && getIntent().getAction() != null) {
            // Matching uses contains, so "action check pin code" matches none of the four and sets
            // exitOnBack to false, while "action check pin code switch" matches and sets it to
            // true.
            exitOnBack = getIntent().getAction().contains("action change pattern code")
                    || getIntent().getAction().contains("action change pin code")
                    || getIntent().getAction().contains("action check pattern code switch")
                    || getIntent().getAction().contains("action check pin code switch");
        }
        if (getIntent() != null) {
            getIntent().getBooleanExtra("first setup pass", false);
        }
        setSupportActionBar(((PasswordScreenBinding) viewBinding).toolbar);
        // getSupportActionBar is not null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setElevation(0f);
        // The up arrow is shown only when leaving is allowed, so the plain check screens show no
        // way back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(exitOnBack);
        getSupportActionBar().setHomeButtonEnabled(exitOnBack);
        ((PasswordScreenBinding) viewBinding).toolbar.setTitleTextColor(getResources().getColor(android.R.color.transparent));
        // The layout must hold a NavHostFragment under this id; otherwise the cast or the
        // getNavController call fails.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        NavInflater inflater = navController.getNavInflater();
        NavGraph graph = inflater.inflate(R.navigation.password_navigation);
        // The start destination must be chosen before setGraph, because the controller opens the
        // graph's start screen as soon as the graph is set.
        graph.setStartDestination(AppSettings.isPatternMode() ? R.id.nav_pattern_code : R.id.nav_pin_code);
        navController.setGraph(graph, null);
    }

    @Override
    public void onBackPressed() {
        if (exitOnBack) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            // Entries that are null are skipped, each tracked activity is finished, and the list
            // is cleared so no stale references remain.
            Objects.requireNonNull(AppState.getInstance());
            for (BaseBindingActivity activity : AppState.activities) {
                if (activity != null) {
                    activity.finishScreen();
                }
            }
            AppState.activities.clear();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (exitOnBack) {
            onBackPressed();
            return true;
        } else {
            // Returning false leaves the up press unhandled when leaving is not allowed.
            return false;
        }
    }

    @Override
    public View getContentView() {
        return ((PasswordScreenBinding) viewBinding).content;
    }

    @Override
    public void onContentReady() {

    }
}
