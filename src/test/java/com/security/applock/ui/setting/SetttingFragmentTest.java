/*
 * Exercises the settings screen inside a Robolectric-built MainActivity. Each test seeds
 * AppSettings preferences, calls open() to show SetttingFragment, clicks rows through
 * LockScreens.click, then checks the saved preference, a child dialog found by tag, or the Intent
 * the shadows recorded. open() must run after the seeding and before any use of activity, fragment
 * or rows, since it is what fills them.
 */
package com.security.applock.ui.setting;

import static com.security.applock.ui.password.LockScreens.click;
import static com.security.applock.ui.password.LockScreens.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.drarevia.supercleanmaster.R;
import com.security.applock.service.AntiTheftService;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.question.QuestionConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.AppState;
import app.data.AppSettings;
import app.dialog.ItemListDialog;
import app.dialog.LanguageDialog;
import app.dialog.SoundDialog;
import app.view.binding.EditTextFormBinding;
import app.view.binding.MenuScrollBinding;

@RunWith(RobolectricTestRunner.class)
public class SetttingFragmentTest {
    private MainActivity activity;
    private SetttingFragment fragment;
    private MenuScrollBinding rows;

    /**
     * Builds and fully sets up the activity, then idles the main looper for 50 ms so that work
     * posted during launch, such as showing the first fragment, runs before current(activity)
     * reads the shown fragment.
     */
    private void open() {
        AppState.getInstance().unlocked = true;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        fragment = (SetttingFragment) current(activity);
        rows = (MenuScrollBinding) fragment.binding;
        // Drops services started during launch, so getNextStartedService in a test returns only
        // what that test's clicks started.
        shadowOf(activity.getApplication()).clearStartedServices();
    }

    @Test
    public void switchesShowAndStoreTheirSettings() {
        // Seeded before open() so the switches read these values when the fragment fills its rows;
        // the keys are used exactly as the app stores them, trailing space included.
        AppSettings.preferences.edit().putBoolean("hide pattern ", true).putBoolean("intruder selfie ", true).apply();
        open();
        assertTrue(rows.funcHidePattern.isChecked());
        assertTrue(rows.funcIntruderSelfie.isChecked());
        assertFalse(rows.funcFingerprint.isChecked());

        // Each click flips a switch and saves it at once: fingerprint goes from false to true,
        // hide pattern from true to false, and lock new app to true.
        click(rows.funcFingerprint);
        click(rows.funcHidePattern);
        click(rows.funcLockNewApp);
        assertTrue(AppSettings.getBoolean("fingerprint unlock", false));
        assertFalse(AppSettings.getBoolean("hide pattern ", true));
        assertTrue(AppSettings.getBoolean("lock new app", false));

        // This row is already on, so clicking it opens an ItemListDialog instead of toggling;
        // index 2 is preselected when no count is stored, and choosing index 0 saves 1.
        click(rows.funcIntruderSelfie);
        ItemListDialog entries = (ItemListDialog) fragment.getChildFragmentManager().findFragmentByTag("ItemListDialog");
        assertEquals(2, entries.adapter.selectedIndex);
        entries.adapter.selectedIndex = 0;
        click(entries.binding.positiveButton);
        assertEquals(1, AppSettings.getInt("intruder selfie entries", 3));

        click(rows.funcLimitTime);
        ItemListDialog relock = (ItemListDialog) fragment.getChildFragmentManager().findFragmentByTag("ItemListDialog");
        // Index 3 of the relock list is saved as 60.
        relock.adapter.selectedIndex = 3;
        click(relock.binding.positiveButton);
        assertEquals(60, AppSettings.getInt("relock limit time", 0));
    }

    @Test
    public void passwordRowsOpenThePasswordScreenAndTheSwitchRowFollowsTheMode() {
        // Only a pattern code is stored, so the switch row's title reads
        // R.string.switch_to_patern.
        AppSettings.preferences.edit().putString("pattern code", "0124").apply();
        open();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(activity.getString(R.string.switch_to_patern), rows.funcSwitchPassword.titleView.getText().toString());
        click(rows.funcChangePassword);
        assertEquals("action change pattern code", shadow.getNextStartedActivity().getAction());

        click(rows.funcSwitchPassword);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals("action check pattern code switch", request.intent.getAction());
        // The stored codes are changed to PIN-only before the result is delivered, so the title
        // the fragment sets on RESULT_OK comes from that state.
        AppSettings.preferences.edit().putString("pin code", "1234").putString("pattern code", "").apply();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(activity.getString(R.string.switch_to_pin), rows.funcSwitchPassword.titleView.getText().toString());
    }

    @Test
    public void questionRowChangesTheAnswer() {
        open();
        // The row replaces the settings fragment with QuestionConfirmFragment; confirming saves
        // the typed answer and returns to SetttingFragment.
        click(rows.funcSercurityQuestion);
        EditTextFormBinding form = (EditTextFormBinding) ((QuestionConfirmFragment) current(activity)).binding;
        assertEquals(activity.getString(R.string.sercurity_question), activity.getTitleView().getText().toString());
        form.input.setText("green");
        click(form.btnOk);
        assertEquals("green", AppSettings.preferences.getString("question anser", ""));
        assertTrue(current(activity) instanceof SetttingFragment);
    }

    @Test
    public void advancedDetectionPicksTheSoundAndRunsAntiTheft() {
        open();
        // Clicking the switch itself does not turn it on yet. It stays off until the SoundDialog
        // is confirmed, and confirming saves the volume, checks the switch and starts
        // AntiTheftService.
        click(rows.funcAdvancedDetection.switchView);
        assertFalse(rows.funcAdvancedDetection.isChecked());
        SoundDialog sound = (SoundDialog) fragment.getChildFragmentManager().findFragmentByTag("SoundDialog");
        sound.binding.seekBar.setProgress(80);
        click(sound.binding.positiveButton);
        assertTrue(AppSettings.getBoolean("advanced detection", false));
        assertEquals(80, AppSettings.getInt("setting value sound", 50));
        assertTrue(rows.funcAdvancedDetection.isChecked());
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(AntiTheftService.class.getName(), service.getComponent().getClassName());

        // Clicking the row while detection is on turns it off and saves false.
        click(rows.funcAdvancedDetection);
        assertFalse(AppSettings.getBoolean("advanced detection", true));
        assertFalse(rows.funcAdvancedDetection.isChecked());
    }

    @Test
    public void languageAndRateRows() {
        open();
        click(rows.funcLanguage);
        LanguageDialog language = (LanguageDialog) fragment.getChildFragmentManager().findFragmentByTag("LanguageDialog");
        // Index 2 of the language list is saved as "es" in the preferences file named after the
        // package.
        language.selectedIndex = 2;
        click(language.binding.okButton);
        assertEquals("es", activity.getSharedPreferences(activity.getPackageName(), 0).getString("KEY_LANGUAGE", ""));

        click(rows.funcRate);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
    }
}
