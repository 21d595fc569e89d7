/*
 * Opens PasswordActivity with a change action chosen from the stored mode, so the password screen
 * first asks for the current pattern or PIN.
 */
package app.lock.core.ui.setting;

import android.content.Intent;
import android.view.View;

import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.setting.SetttingFragment;

import app.data.AppSettings;

/**
 * The change-password row: the current pattern or PIN, then a new one.
 */
public final class SettingChangePasswordListener implements View.OnClickListener {
    public final SetttingFragment fragment;

    public SettingChangePasswordListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), PasswordActivity.class);
        // Pattern mode means no PIN is stored, so with no password set up yet the pattern flow is
        // chosen.
        intent.setAction(AppSettings.isPatternMode() ? "action change pattern code" : "action change pin code");
        fragment.startActivity(intent);
    }
}
