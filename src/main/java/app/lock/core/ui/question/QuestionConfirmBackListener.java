package app.lock.core.ui.question;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.security.applock.ui.question.QuestionConfirmFragment;

/**
 * The back icon of the security question: returns to the previous screen.
 */
public final class QuestionConfirmBackListener implements View.OnClickListener {
    public final QuestionConfirmFragment fragment;

    public QuestionConfirmBackListener(QuestionConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // This pops the question screen off the navigation stack; the activity itself stays open.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
