package app.ui.password;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.drarevia.supercleanmaster.R;

/**
 * "Forgot password" of the pattern and PIN screens: opens the security question.
 */
public final class ForgotPasswordClick implements View.OnClickListener {
    public final Fragment fragment;

    public ForgotPasswordClick(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Uses the fragment's own NavController, so the fragment must sit in a navigation host
        // when clicked.
        NavHostFragment.findNavController(fragment).navigate(R.id.nav_question);
    }
}
