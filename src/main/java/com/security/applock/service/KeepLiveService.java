package com.security.applock.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Sticky service started by the lock's main screen, so that the system restarts the app's process
 * and keeps the lock running.
 */
public class KeepLiveService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system recreates a sticky service after killing its process and calls onStartCommand
        // with a null intent.
        return START_STICKY;
    }
}
