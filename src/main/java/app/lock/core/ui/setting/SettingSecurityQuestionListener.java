/*
 * Navigates through the fragment's NavController to the question destination and passes the flag
 * in a Bundle, which that destination receives as its arguments.
 */
package app.lock.core.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.drarevia.supercleanmaster.R;
import com.security.applock.ui.setting.SetttingFragment;

/**
 * The security-question row: opens the question to change its answer ("change question" 2).
 */
public final class SettingSecurityQuestionListener implements View.OnClickListener {
    public final SetttingFragment fragment;

    public SettingSecurityQuestionListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putInt("change question", 2);
        // This must run while the fragment sits in a NavHostFragment, or findNavController throws
        // IllegalStateException.
        NavHostFragment.findNavController(fragment).navigate(R.id.nav_question, args);
    }
}
