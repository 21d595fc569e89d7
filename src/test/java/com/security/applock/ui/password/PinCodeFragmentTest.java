/*
 * Runs PinCodeFragment through PIN set-up, PIN check and the switch from pattern to PIN, typing on
 * the pad with LockScreens.type. The pad takes four digits and then clears, so "12341234" enters a
 * PIN and its confirmation in one call. Setting a PIN in either flow blanks any stored pattern and
 * returns RESULT_OK.
 */
package com.security.applock.ui.password;

import static com.security.applock.ui.password.LockScreens.draw;
import static com.security.applock.ui.password.LockScreens.current;
import static com.security.applock.ui.password.LockScreens.start;
import static com.security.applock.ui.password.LockScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.drarevia.supercleanmaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppState;
import app.data.AppSettings;
import app.lock.core.databinding.FragmentPinCodeBinding;
import app.view.binding.PatternTextureBinding;

@RunWith(RobolectricTestRunner.class)
public class PinCodeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String header(PinCodeFragment fragment) {
        return fragment.headerBinding.title.getText().toString();
    }

    @Test
    public void setUpTakesTwoMatchingPinsAndBlanksThePattern() {
        // Both codes are stored so the test can show the new PIN replacing one code and blanking
        // the other.
        AppSettings.preferences.edit().putString("pin code", "1111").putString("pattern code", "0124").apply();
        PasswordActivity activity = start("action set up pin code when change");
        PinCodeFragment fragment = (PinCodeFragment) current(activity);
        FragmentPinCodeBinding pad = (FragmentPinCodeBinding) fragment.binding;
        assertEquals(app.getString(R.string.enter_new_pin_code), header(fragment));

        // "x" deletes the last digit, so "12x" leaves "1".
        type(fragment, "12x");
        assertEquals("1", pad.pinView.getText());
        // The fourth digit completes the entry: the prompt turns to confirm and the pad clears.
        type(fragment, "234");
        assertEquals(app.getString(R.string.message_confirm_pin_code), header(fragment));
        assertEquals("", pad.pinView.getText());
        type(fragment, "1235");
        // A mismatch starts over and stores nothing.
        assertEquals(app.getString(R.string.error_message_confirm_pin_code), header(fragment));
        // The old PIN is untouched after the mismatch.
        assertEquals("1111", AppSettings.getPinCode());

        // A full entry and its matching confirmation in one call.
        type(fragment, "12341234");
        assertEquals("1234", AppSettings.getPinCode());
        assertEquals("", AppSettings.getPatternCode());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkUnlocksWithTheStoredPinOnly() {
        AppSettings.preferences.edit().putString("pin code", "1234").apply();
        PasswordActivity activity = start("action check pin code");
        PinCodeFragment fragment = (PinCodeFragment) current(activity);
        FragmentPinCodeBinding pad = (FragmentPinCodeBinding) fragment.binding;
        assertEquals(app.getString(R.string.enter_pin_code), header(fragment));
        // The forgot link starts hidden and shows after a wrong PIN.
        assertEquals(View.INVISIBLE, pad.forgotPassword.getVisibility());

        // A wrong PIN clears the pad and keeps the lock open.
        type(fragment, "4321");
        assertEquals(View.VISIBLE, pad.forgotPassword.getVisibility());
        assertEquals("", pad.pinView.getText());
        assertFalse(activity.isFinishing());

        // The stored PIN closes the lock and marks the app unlocked.
        type(fragment, "1234");
        assertTrue(activity.isFinishing());
        assertTrue(AppState.getInstance().unlocked);
    }

    @Test
    public void switchProvesThePatternThenSetsAPin() {
        AppSettings.preferences.edit().putString("pattern code", "0124").apply();
        // The switch action first checks the stored pattern, then moves on to PIN set-up in the
        // same activity.
        PasswordActivity activity = start("action check pattern code switch");
        draw(((PatternTextureBinding) ((PatternCodeFragment) current(activity)).binding).patternLock, "0124");
        PinCodeFragment fragment = (PinCodeFragment) current(activity);
        assertEquals(app.getString(R.string.enter_new_pin_code), header(fragment));
        type(fragment, "12341234");
        assertEquals("1234", AppSettings.getPinCode());
        assertEquals("", AppSettings.getPatternCode());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
