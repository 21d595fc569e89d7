package com.security.applock.service.jobScheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.security.applock.service.AntiTheftService;

import app.util.ServiceUtils;

/**
 * The periodic job that CleanMasterApp schedules: each run starts the anti-theft service again
 * while it is enabled and not running.
 */
public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        ServiceUtils serviceUtils = ServiceUtils.getInstance(this);
        // Checking both conditions keeps the job from reviving a disabled service or starting one
        // that already runs.
        if (serviceUtils.isServiceEnabled() && !serviceUtils.isServiceRunning(AntiTheftService.class)) {
            serviceUtils.startService(AntiTheftService.class);
        }
        // False means the work finished synchronously, so no jobFinished call is needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False means the job is not rescheduled when the system stops it early.
        return false;
    }
}
