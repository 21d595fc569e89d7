/*
 * Checks the application class's start-up and the two background services tied to it. onCreate is
 * expected to point the preference stores at "MyPref", set the settings' gson field, record an
 * install time, and schedule job 1 as persisted. It is also expected to start the anti-theft
 * service only when "advanced detection" is set. The job service and the anti-theft service are
 * then driven directly to see when each one starts or stops.
 */
package com.drarevia.supercleanmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.security.applock.service.AntiTheftService;
import com.security.applock.service.jobScheduler.JobSchedulerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.cleaner.base.core.data.Settings;
import app.data.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class CleanMasterAppTest {

    /**
     * The cast holds only when the manifest names CleanMasterApp as the application class.
     */
    private final CleanMasterApp app = (CleanMasterApp) RuntimeEnvironment.getApplication();

    @Test
    public void startSetsUpStoresJobAndStack() {
        assertEquals(app.getSharedPreferences("MyPref", Context.MODE_PRIVATE), AppSettings.preferences);
        assertNotNull(Settings.gson);
        // Any positive value shows that the first start wrote the install time.
        assertTrue(Settings.prefs.getLong("time install app", 0L) > 0L);
        // getPendingJob returns null for an id that was never scheduled, so a changed job id fails
        // on the next line.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1);
        assertEquals(JobSchedulerService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPersisted());
        assertNull(app.getLastItem());
        // anti-theft is off by default, so nothing was started
        assertNull(shadowOf((Application) app).getNextStartedService());
    }

    @Test
    public void secondStartKeepsInstallTimeAndStartsEnabledAntiTheft() {
        // Seeding 42 and then running onCreate again shows that an existing install time is kept,
        // not overwritten.
        Settings.prefs.edit().putLong("time install app", 42L).apply();
        AppSettings.putBoolean("advanced detection", true);
        app.onCreate();
        assertEquals(42L, Settings.prefs.getLong("time install app", 0L));
        Intent started = shadowOf((Application) app).getNextStartedService();
        assertEquals(AntiTheftService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void jobStartsAntiTheftOnlyWhileEnabled() {
        JobSchedulerService job = Robolectric.setupService(JobSchedulerService.class);
        // A null JobParameters is enough here. With the flag still off, this first call must start
        // nothing.
        job.onStartJob(null);
        assertNull(shadowOf((Application) app).getNextStartedService());
        AppSettings.putBoolean("advanced detection", true);
        job.onStartJob(null);
        assertEquals(AntiTheftService.class.getName(),
                shadowOf((Application) app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void antiTheftStopsOnStopAction() {
        ServiceController<AntiTheftService> controller = Robolectric.buildService(AntiTheftService.class).create();
        controller.startCommand(0, 1);
        assertTrue(!shadowOf(controller.get()).isStoppedBySelf());
        // Only the "stop anti theft" action makes the service stop itself. The plain start before
        // it must leave the service running.
        controller.withIntent(new Intent("stop anti theft")).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
