/*
 * Wraps a Context to start a service by class and to check whether a service of that class is
 * running. It also reads the stored "advanced detection" flag that marks the anti-theft service as
 * enabled.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import app.data.AppSettings;

/**
 * Starts the anti-theft service and tells whether it is enabled or running.
 */
public class ServiceUtils {
    public final Context context;

    public ServiceUtils(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new wrapper around the given context, and nothing is cached between
     * calls.
     */
    public static ServiceUtils getInstance(Context context) {
        return new ServiceUtils(context);
    }

    /**
     * The anti-theft (advanced detection) setting.
     */
    public boolean isServiceEnabled() {
        return AppSettings.getBoolean("advanced detection", false);
    }

    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for as many entries as the system will give, and a service
        // matches by its fully qualified class name.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void startService(Class<?> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }
}
