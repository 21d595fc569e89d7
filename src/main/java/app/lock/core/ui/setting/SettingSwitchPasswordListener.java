package app.lock.core.ui.setting;

import android.content.Intent;
import android.view.View;

import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.setting.SetttingFragment;

import app.data.AppSettings;

/**
 * The switch-password row: the current pattern, then a new PIN (request 511), or the current PIN,
 * then a new pattern (request 512). The fragment retitles the row on RESULT_OK.
 */
public final class SettingSwitchPasswordListener implements View.OnClickListener {
    public final SetttingFragment fragment;

    public SettingSwitchPasswordListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), PasswordActivity.class);
        // The current mode decides which password is checked first, and the request code tells the
        // fragment which way the switch went.
        if (AppSettings.isPatternMode()) {
            fragment.startActivityForResult(intent.setAction("action check pattern code switch"), 511);
        } else {
            fragment.startActivityForResult(intent.setAction("action check pin code switch"), 512);
        }
    }
}
