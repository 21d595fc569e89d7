/*
 * Drives SplashActivity through Robolectric in two start-up cases. With nothing stored, it starts
 * PasswordActivity to set up a pattern and saves the resolved home-screen package as excluded.
 * With a security answer stored, it starts MainActivity and finishes itself.
 */
package com.security.applock.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.data.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunSetsUpAPatternAndExcludesTheLaunchers() {
        // A fake launcher is registered for the ACTION_MAIN plus CATEGORY_HOME query before the
        // activity is built, because setup runs the splash's start-up code, which must already
        // find it.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "Home";
        Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(homeIntent, home);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("action set up pattern code", next.getAction());
        // A null default makes a missing set fail the comparison rather than match an empty one.
        assertEquals(Collections.singleton("com.example.launcher"),
                AppSettings.preferences.getStringSet("excluded packages", null));
    }

    @Test
    public void storedAnswerOpensTheMainScreenAndSplashCloses() {
        AppSettings.preferences.edit().putString("question anser", "blue").apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
