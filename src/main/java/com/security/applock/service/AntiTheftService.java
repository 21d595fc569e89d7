package com.security.applock.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.IBinder;

import com.security.applock.ui.password.PasswordActivity;

import java.io.IOException;

import app.data.AppSettings;
import app.util.ServiceUtils;

/**
 * The anti-theft service: runs while advanced detection is on. Unplugging the charger sets
 * "detection type", sounds the alarm at the "setting value sound" level (0-100) and asks for the
 * password; "stop anti theft" (sent by a correct password) silences it and stops the service.
 */
public class AntiTheftService extends Service {
    /** "detection type" of an unplugged charger; 0 is none. */
    public static final int DETECTION_CHARGER = 1;

    public MediaPlayer player;
    public final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver stays registered for the whole life of the service, so the enabled
            // setting is checked again on every unplug.
            if (ServiceUtils.getInstance(context).isServiceEnabled()) {
                onDetected(DETECTION_CHARGER);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once per service instance and unregistered in onDestroy.
        registerReceiver(powerReceiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any other start, including a system restart with a null intent, keeps the service
        // running. START_STICKY asks the system to recreate it after its process is killed.
        if (intent != null && "stop anti theft".equals(intent.getAction())) {
            stopAlarm();
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    public void onDetected(int type) {
        // The detection type is stored before the alarm starts and the password screen opens.
        AppSettings.putInt("detection type", type);
        startAlarm();
        Intent intent = new Intent(this, PasswordActivity.class);
        intent.setAction("action check password anti theft");
        // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** Loops the default alarm sound on the alarm stream, its volume set from the stored level. */
    public void startAlarm() {
        // A repeated unplug while the alarm plays keeps the one player instead of starting a
        // second.
        if (player != null) {
            return;
        }
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int level = AppSettings.getInt("setting value sound", 50);
        audio.setStreamVolume(AudioManager.STREAM_ALARM,
                audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) * level / 100, 0);
        player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            player.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopAlarm() {
        if (player != null) {
            // Releasing also stops playback. Nulling the field lets the next detection create a
            // new player.
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(powerReceiver);
        stopAlarm();
        super.onDestroy();
    }
}
