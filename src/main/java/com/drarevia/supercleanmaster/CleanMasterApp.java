/*
 * Sets up process-wide static state when the application starts, before any activity runs.
 * onCreate stores itself in instance, gives its context to AppLockManager and fills the shared
 * preference handles of AppSettings, Settings and PreferenceStore. It starts AntiTheftService when
 * ServiceUtils reports it enabled, schedules a persisted periodic JobSchedulerService job, and
 * initializes ads and preloads an interstitial. Other code reads these statics, so they hold
 * values only after onCreate has run.
 */
package com.drarevia.supercleanmaster;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.preference.PreferenceManager;

import com.security.applock.service.AntiTheftService;
import com.security.applock.service.jobScheduler.JobSchedulerService;

import app.ads.AdApplication;
import app.ads.AdManager;
import app.ads.AdsInitializer;
import app.ads.NoOpAdCallback;
import app.applock.AppLockManager;
import app.data.AppSettings;
import app.util.ServiceUtils;
import app.core.base.BaseActivity;
import app.cleaner.core.storage.PreferenceStore;
import app.cleaner.base.core.data.Settings;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CleanMasterApp extends AdApplication {

    public static CleanMasterApp instance;

    public static List<BaseActivity> stack;

    @Override
    public void onCreate() {
        super.onCreate();
        // The null check keeps the first application object; PreferenceStore below falls back to
        // this field, so it must be set before that step.
        if (instance == null) {
            synchronized (CleanMasterApp.class) {
                instance = this;
            }
        }
        AppLockManager appLockManager = AppLockManager.getInstance();
        appLockManager.context = this;
        AppSettings.preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        if (ServiceUtils.getInstance(this).isServiceEnabled()) {
            ServiceUtils.getInstance(this).startService(AntiTheftService.class);
        }
        // Job id 1: scheduling again under the same id replaces the pending job, so each start
        // re-registers one job rather than adding copies.
        JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(appLockManager.context, JobSchedulerService.class));
        builder.setPeriodic(1000L);
        builder.setPersisted(true);
        ((JobScheduler) appLockManager.context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(builder.build());
        AppLockManager.items = new ArrayList<>();
        AdManager adManager = AdManager.getInstance();
        AdsInitializer.initialize(this, NoOpAdCallback.INSTANCE);
        adManager.loadInterstitial(this);
        Settings.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Settings.gson = new Gson();
        AppSettings.preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        // A missing key reads as 0, meaning no install time yet; only that first launch writes the
        // current time and later launches keep it.
        if (Settings.prefs.getLong("time install app", 0L) == 0L) {
            long currentTime = System.currentTimeMillis();
            Settings.prefs.edit().putLong("time install app", currentTime).apply();
        }
        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        if (preferenceStore.context == null) {
            preferenceStore.context = instance;
        }
        if (preferenceStore.preferences == null) {
            preferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(preferenceStore.context);
        }
        stack = new ArrayList<>();
    }

    /**
     * Returns the most recently added activity, or null when the list is empty; stack is null
     * until onCreate has run.
     */
    public BaseActivity getLastItem() {
        return (stack.isEmpty()) ? null : stack.get(stack.size() - 1);
    }
}
