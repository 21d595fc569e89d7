package com.security.applock.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The anti-theft service: runs while advanced detection is on, and stops on "stop anti theft".
 */
public class AntiTheftService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "stop anti theft".equals(intent.getAction())) {
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }
}
