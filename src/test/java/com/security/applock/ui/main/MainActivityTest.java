/*
 * Starts the app lock's MainActivity with a pattern stored and AppState marked unlocked, then
 * checks what it shows and when it asks for the password. The first resume starts KeepLiveService
 * and opens no lock screen. Each later pause and resume opens PasswordActivity with a check action
 * that follows the code stored at that time.
 */
package com.security.applock.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarevia.supercleanmaster.R;
import com.security.applock.service.KeepLiveService;
import com.security.applock.ui.password.PasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.AppState;
import app.data.AppSettings;
import app.view.binding.DrawerNavBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsSettingsInTheDrawerAndLocksOnEveryResumeButTheFirstAfterAnUnlock() {
        AppSettings.preferences.edit().putString("pattern code", "0124").apply();
        // Marks the app as just unlocked; the first resume below then opens no check screen.
        AppState.getInstance().unlocked = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(KeepLiveService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
        // The toolbar title is the Settings label, and the drawer holds that one entry.
        assertEquals(activity.getString(R.string.setting), activity.getTitleView().getText().toString());
        DrawerNavBinding views = (DrawerNavBinding) activity.viewBinding;
        assertEquals(1, views.navigationView.getMenu().size());
        assertEquals(R.id.nav_setting, views.navigationView.getMenu().getItem(0).getItemId());

        // A pause and resume after the first one asks for the stored pattern.
        controller.pause().resume();
        Intent check = shadow.getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("action check pattern code", check.getAction());

        // With a PIN stored as well, the check switches to the PIN action, so the PIN wins over
        // the pattern.
        AppSettings.preferences.edit().putString("pin code", "1234").apply();
        controller.pause().resume();
        assertEquals("action check pin code", shadow.getNextStartedActivity().getAction());
    }
}
