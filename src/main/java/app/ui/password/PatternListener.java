package app.ui.password;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.navigation.fragment.NavHostFragment;

import com.drarevia.supercleanmaster.R;
import com.security.applock.ui.password.PatternCodeFragment;
import com.security.applock.widget.PatternLockView;

import app.data.AppSettings;

/**
 * Receives each drawn pattern of PatternCodeFragment and answers CODE_PASSWORD_CORRECT or
 * CODE_PASSWORD_ERROR.
 * Set-up actions take two matching drawings and store the pattern; the other actions check it.
 */
public final class PatternListener implements PatternLockView.CallBack {
    public final PatternCodeFragment fragment;

    public PatternListener(PatternCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int onFinish(String password) {
        // Set-up actions never compare with the stored pattern; they go straight to setUp.
        switch (fragment.action) {
            case "action set up pattern code":
            case "action set up pattern code when change":
                return setUp(password);
            default:
                break;
        }
        // Every other action must match the stored pattern first; on a mismatch the fragment's
        // return value is the answer.
        if (!password.equals(AppSettings.getPatternCode())) {
            return fragment.onPatternWrong(password);
        }
        switch (fragment.action) {
            case "action change pattern code":
                // The current pattern is proved: the same screen now takes the new one.
                fragment.action = "action set up pattern code when change";
                fragment.headerBinding.title.setText(R.string.enter_new_pattern_code);
                return PatternLockView.CODE_PASSWORD_CORRECT;
            // Switching to PIN: the proved pattern opens the PIN screen instead of finishing.
            case "action check pattern code switch":
                NavHostFragment.findNavController(fragment).navigate(R.id.nav_pin_code);
                return PatternLockView.CODE_PASSWORD_CORRECT;
            default:
                return fragment.finishWithSuccess();
        }
    }

    private int setUp(String password) {
        // First drawing: keep it and ask for the same pattern again.
        if (!fragment.isConfirming) {
            fragment.onFirstPatternEntered(password);
            return PatternLockView.CODE_PASSWORD_CORRECT;
        }
        // A different second drawing drops the first, so set-up starts over.
        if (!password.equals(fragment.firstPattern)) {
            fragment.resetConfirm();
            return PatternLockView.CODE_PASSWORD_ERROR;
        }
        // Saving a pattern blanks the PIN, so pattern mode follows.
        AppSettings.preferences.edit().putString("pattern code", password).putString("pin code", "").apply();
        // Leaves confirm mode, so a later drawing counts as a first one again.
        fragment.isConfirming = Boolean.FALSE;
        if ("action set up pattern code".equals(fragment.action)
                && TextUtils.isEmpty(AppSettings.preferences.getString("question anser", ""))) {
            // First set-up: the security question comes next, so that an answer is stored.
            Bundle args = new Bundle();
            // 2 and the new pattern tell the question screen it is part of first set-up.
            args.putInt("change question", 2);
            args.putString("pattern code", password);
            NavHostFragment.findNavController(fragment).navigate(R.id.nav_question, args);
        } else {
            fragment.requireActivity().setResult(Activity.RESULT_OK);
            fragment.requireActivity().finish();
        }
        return PatternLockView.CODE_PASSWORD_CORRECT;
    }
}
