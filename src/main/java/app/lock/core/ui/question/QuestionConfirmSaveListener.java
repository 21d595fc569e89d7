package app.lock.core.ui.question;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.drarevia.supercleanmaster.R;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.question.QuestionConfirmFragment;

import app.AppState;
import app.data.AppSettings;
import app.view.binding.EditTextFormBinding;

/**
 * The button of the security question. Changing ("change question" 2) stores the answer under
 * "question anser"; confirming compares it with the stored one and, when right, opens
 * PasswordActivity (request 3) to set a new password. An empty or wrong answer stores nothing.
 */
public final class QuestionConfirmSaveListener implements View.OnClickListener {
    public final QuestionConfirmFragment fragment;

    public QuestionConfirmSaveListener(QuestionConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Surrounding spaces never count, so " blue " is saved and compared as "blue".
        String answer = String.valueOf(((EditTextFormBinding) fragment.binding).input.getText()).trim();
        if (TextUtils.isEmpty(answer)) {
            fragment.showSnackbar(fragment.getString(R.string.error_empty_answer));
        } else if (fragment.isChangingQuestion) {
            // The key is spelled "question anser" and must match the lookup used when confirming.
            AppSettings.preferences.edit().putString("question anser", answer).apply();
            // A non-null patternCode marks the first set-up. Otherwise this is a change from
            // settings, and the screen just goes back.
            if (fragment.patternCode != null) {
                // First set-up: the pattern and the answer are stored, so the set-up is done and
                // the lock's main screen opens without asking again.
                Activity activity = fragment.requireActivity();
                AppState.getInstance().unlocked = true;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            } else {
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        } else if (answer.equals(AppSettings.preferences.getString("question anser", ""))) {
            Intent intent = new Intent(fragment.requireContext(), PasswordActivity.class);
            // The new password keeps the current mode, pattern or PIN.
            intent.setAction(AppSettings.isPatternMode()
                    ? "action set up pattern code when change" : "action set up pin code when change");
            // Request code 3 tells the fragment's result handler that this flow has returned.
            fragment.startActivityForResult(intent, 3);
        } else {
            fragment.showSnackbar(fragment.getString(R.string.error_wrong_answer));
        }
    }
}
