/*
 * Checks that AntiTheftService turns a charger unplug into an alarm. It plays the alarm ringtone
 * at the chosen share of the alarm stream's maximum, records what triggered it and opens
 * PasswordActivity to check the password. unplug starts the service and delivers
 * ACTION_POWER_DISCONNECTED to it. A later "stop anti theft" start command releases the player and
 * stops the service. The last test works from the other side: the correct PIN on that check screen
 * sends the stop intent and clears the detection type.
 */
package com.security.applock.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.security.applock.ui.password.LockScreens.current;
import static com.security.applock.ui.password.LockScreens.start;
import static com.security.applock.ui.password.LockScreens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;

import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.password.PinCodeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

import app.data.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AntiTheftServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers a 1000 ms clip with no preparation delay at the default alarm URI, so the shadow
     * MediaPlayer can load and play it.
     */
    @Before
    public void alarmSound() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Creates and starts the service with startId 1, then broadcasts the unplug and idles the main
     * looper, so the receiver has run before the caller asserts.
     */
    private ServiceController<AntiTheftService> unplug() {
        ServiceController<AntiTheftService> controller = Robolectric.buildService(AntiTheftService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void unpluggingSoundsTheAlarmAndAsksForThePasswordUntilStopped() {
        // Turns anti-theft on and asks for 60% volume.
        AppSettings.preferences.edit().putBoolean("advanced detection", true).putInt("setting value sound", 60).apply();
        ServiceController<AntiTheftService> controller = unplug();
        AntiTheftService service = controller.get();

        assertEquals(AntiTheftService.DETECTION_CHARGER, AppSettings.getInt("detection type", 0));
        assertTrue(service.player.isPlaying());
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Volume is the maximum times the percentage over 100 in integer maths; with a maximum of
        // 7 that is 420 / 100 = 4.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) * 60 / 100, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        Intent check = shadowOf(app).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("action check password anti theft", check.getAction());

        // The stop action arrives as a second start command with startId 2; it clears the player
        // and the service stops itself.
        controller.withIntent(new Intent("stop anti theft")).startCommand(0, 2);
        assertNull(service.player);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void noAlarmWhileAntiTheftIsOff() {
        // Without "advanced detection" the unplug leaves everything as it was: no player,
        // detection type 0 and no screen opened.
        AntiTheftService service = unplug().get();
        assertNull(service.player);
        assertEquals(0, AppSettings.getInt("detection type", 0));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void correctPinTellsTheRunningServiceToStop() {
        // Detection type 1 marks an alarm as under way.
        AppSettings.preferences.edit().putString("pin code", "1234").putInt("detection type", 1).apply();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AntiTheftService.class);
        // Reports AntiTheftService as running to ActivityManager before the check screen starts.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        // Opens the check screen with the anti-theft action and enters the stored PIN. The service
        // start it sends carries the stop action, and the detection type drops to 0.
        type((PinCodeFragment) current(start("action check password anti theft")), "1234");
        assertEquals("stop anti theft", shadowOf(app).getNextStartedService().getAction());
        assertEquals(0, AppSettings.getInt("detection type", -1));
    }
}
