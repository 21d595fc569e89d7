/*
 * Follows the forgot-password path from the pattern check screen: a wrong pattern reveals the
 * link, which opens QuestionConfirmFragment. An empty or wrong answer shows a snackbar and changes
 * nothing. The stored answer starts PasswordActivity for result to set a new pattern, and a
 * RESULT_OK back puts the pattern fragment on screen again.
 */
package com.security.applock.ui.question;

import static com.security.applock.ui.password.LockScreens.click;
import static com.security.applock.ui.password.LockScreens.current;
import static com.security.applock.ui.password.LockScreens.draw;
import static com.security.applock.ui.password.LockScreens.idle;
import static com.security.applock.ui.password.LockScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drarevia.supercleanmaster.R;
import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.password.PatternCodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.data.AppSettings;
import app.view.binding.EditTextFormBinding;
import app.view.binding.PatternTextureBinding;

@RunWith(RobolectricTestRunner.class)
public class QuestionConfirmFragmentTest {

    @Test
    public void forgotPasswordAsksTheQuestionAndARightAnswerSetsANewPassword() {
        AppSettings.preferences.edit().putString("pattern code", "0124").putString("question anser", "blue").apply();
        PasswordActivity activity = start("action check pattern code");
        PatternTextureBinding pattern = (PatternTextureBinding) ((PatternCodeFragment) current(activity)).binding;
        // A wrong pattern is drawn first to reveal the forgot link.
        draw(pattern.patternLock, "0125");
        click(pattern.forgotPassword);

        QuestionConfirmFragment question = (QuestionConfirmFragment) current(activity);
        EditTextFormBinding form = (EditTextFormBinding) question.binding;
        // In check mode the button reads Confirm, where set-up shows Save.
        assertEquals(activity.getString(R.string.action_confirm), form.btnOk.getText().toString());
        ShadowActivity shadow = shadowOf(activity);
        // An empty field gives the empty-answer error.
        click(form.btnOk);
        assertEquals(activity.getString(R.string.error_empty_answer), snackbar(activity));
        form.input.setText("red");
        click(form.btnOk);
        assertEquals(activity.getString(R.string.error_wrong_answer), snackbar(activity));
        // A wrong answer starts nothing and leaves the stored answer as it was.
        assertNull(shadow.peekNextStartedActivity());
        assertEquals("blue", AppSettings.preferences.getString("question anser", ""));

        form.input.setText("blue");
        click(form.btnOk);
        // The right answer starts PasswordActivity for result with the action that sets up a new
        // pattern.
        Intent intent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("action set up pattern code when change", intent.getAction());
        // Returning RESULT_OK to the activity and idling leaves the pattern fragment on screen.
        shadow.receiveResult(intent, Activity.RESULT_OK, null);
        idle();
        assertTrue(current(activity) instanceof PatternCodeFragment);
    }

    private static String snackbar(Activity activity) {
        // Finds the Material snackbar's text view in the activity; with no snackbar showing it is
        // null, and getText throws.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }
}
