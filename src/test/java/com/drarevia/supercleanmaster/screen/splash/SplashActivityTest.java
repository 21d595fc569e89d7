/*
 * Checks that the manifest's launcher activity is the splash screen and that it hands over to the
 * main screen after exactly four seconds of virtual time.
 */
package com.drarevia.supercleanmaster.screen.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drarevia.supercleanmaster.CleanerTestBase;
import com.drarevia.supercleanmaster.screen.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashActivityTest extends CleanerTestBase {

    @Test
    public void launcherShowsSplashThenMainAfterFourSeconds() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // At 3.9 s, just short of the delay, nothing has started and the splash is still alive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 100 ms reaches 4 s, when MainActivity starts and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
