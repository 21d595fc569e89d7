/*
 * Builds the settings menu from eleven MenuFunction rows inside a NestedScrollView, attaches a
 * listener to each row, and keeps the switch-password row's title in step with
 * AppSettings.isPinMode. createBinding fails fast with a NullPointerException naming the first row
 * the layout lacks. bindListeners gives three rows shared INSTANCE action listeners that receive
 * no fragment reference. The other rows get new listeners holding the fragment, and the
 * intruder-selfie row gets both an action listener and an item-click listener. initViews sets the
 * switch-password title once and posts a delayed task. onActivityResult refreshes that title after
 * request 511 or 512 returns RESULT_OK.
 */
package com.security.applock.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.MenuFunction;
import com.drarevia.supercleanmaster.R;

import app.view.binding.MenuScrollBinding;
import app.data.AppSettings;
import app.ui.BaseBindingFragment;
import app.lock.core.ui.setting.SettingLanguageListener;
import app.lock.core.ui.setting.SettingChangePasswordListener;
import app.lock.core.ui.setting.SettingDelayedInitTask;
import app.lock.core.ui.setting.SettingLimitTimeListener;
import app.lock.core.ui.setting.SettingRateListener;
import app.lock.core.ui.setting.SettingIntruderEntriesListener;
import app.lock.core.ui.setting.SettingAdvancedListener;
import app.lock.core.ui.setting.SettingLockNewAppListener;
import app.lock.core.ui.setting.SettingSecurityQuestionListener;
import app.lock.core.ui.setting.SettingFingerprintListener;
import app.lock.core.ui.setting.SettingSelfieListener;
import app.lock.core.ui.setting.SettingHidePatternListener;
import app.lock.core.ui.setting.SettingSwitchPasswordListener;

public class SetttingFragment extends BaseBindingFragment {
    public static final int DEFAULT_MODE = 0;

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated root is returned on its own and later cast to
        // NestedScrollView.
        View view = layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false);
        // The same missingId scheme as the other bindings: the ID is recorded before each lookup,
        // and the nested checks stop at the first null. So the error always names the earliest
        // missing row in this order.
        int missingId = R.id.func_advanced_detection;
        MenuFunction funcAdvancedDetection = (MenuFunction) view.findViewById(R.id.func_advanced_detection);
        if (funcAdvancedDetection != null) {
            missingId = R.id.func_change_password;
            MenuFunction funcChangePassword = (MenuFunction) view.findViewById(R.id.func_change_password);
            if (funcChangePassword != null) {
                missingId = R.id.func_fingerprint;
                MenuFunction funcFingerprint = (MenuFunction) view.findViewById(R.id.func_fingerprint);
                if (funcFingerprint != null) {
                    missingId = R.id.func_hide_pattern;
                    MenuFunction funcHidePattern = (MenuFunction) view.findViewById(R.id.func_hide_pattern);
                    if (funcHidePattern != null) {
                        missingId = R.id.func_intruder_selfie;
                        MenuFunction funcIntruderSelfie = (MenuFunction) view.findViewById(R.id.func_intruder_selfie);
                        if (funcIntruderSelfie != null) {
                            missingId = R.id.func_language;
                            MenuFunction funcLanguage = (MenuFunction) view.findViewById(R.id.func_language);
                            if (funcLanguage != null) {
                                missingId = R.id.func_limit_time;
                                MenuFunction funcLimitTime = (MenuFunction) view.findViewById(R.id.func_limit_time);
                                if (funcLimitTime != null) {
                                    missingId = R.id.func_lock_new_app;
                                    MenuFunction funcLockNewApp = (MenuFunction) view.findViewById(R.id.func_lock_new_app);
                                    if (funcLockNewApp != null) {
                                        missingId = R.id.func_rate;
                                        MenuFunction funcRate = (MenuFunction) view.findViewById(R.id.func_rate);
                                        if (funcRate != null) {
                                            missingId = R.id.func_sercurity_question;
                                            MenuFunction funcSercurityQuestion = (MenuFunction) view.findViewById(R.id.func_sercurity_question);
                                            if (funcSercurityQuestion != null) {
                                                missingId = R.id.func_switch_password;
                                                MenuFunction funcSwitchPassword = (MenuFunction) view.findViewById(R.id.func_switch_password);
                                                if (funcSwitchPassword != null) {
                                                    // The eleven rows must be passed in exactly this
                                                    // constructor order. The root must be a
                                                    // NestedScrollView, or the cast throws.
                                                    return new MenuScrollBinding((NestedScrollView) view,
                                                            funcAdvancedDetection, funcChangePassword, funcFingerprint,
                                                            funcHidePattern, funcIntruderSelfie, funcLanguage,
                                                            funcLimitTime, funcLockNewApp, funcRate,
                                                            funcSercurityQuestion, funcSwitchPassword);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a miss. For example, if func_rate is absent, the first eight rows were
        // found and missingId is R.id.func_rate.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Only delegates to the base class; no extra setup happens here.
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Both request codes are handled identically. The title is recomputed from the current
        // AppSettings.isPinMode value rather than from the result intent, which is not read.
        if (resultCode == Activity.RESULT_OK && (requestCode == 511 || requestCode == 512)) {
            ((MenuScrollBinding) binding).funcSwitchPassword.setTitle(AppSettings.isPinMode() ? requireContext().getString(R.string.switch_to_pin)
                    : requireContext().getString(R.string.switch_to_patern));
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.setting;
    }

    /**
     * funcIntruderSelfie receives both an action listener and an item-click listener, and the
     * item-click listener goes through setItemClickListener.
     */
    @Override
    public void bindListeners() {
        ((MenuScrollBinding) binding).funcLimitTime.setItemClickListener(new SettingLimitTimeListener(this));
        ((MenuScrollBinding) binding).funcChangePassword.setItemClickListener(new SettingChangePasswordListener(this));
        ((MenuScrollBinding) binding).funcHidePattern.setActionListener(SettingHidePatternListener.INSTANCE);
        ((MenuScrollBinding) binding).funcSercurityQuestion.setItemClickListener(new SettingSecurityQuestionListener(this));
        ((MenuScrollBinding) binding).funcLockNewApp.setActionListener(SettingLockNewAppListener.INSTANCE);
        ((MenuScrollBinding) binding).funcRate.setItemClickListener(new SettingRateListener(this));
        ((MenuScrollBinding) binding).funcAdvancedDetection.setItemClickListener(new SettingAdvancedListener(this));
        ((MenuScrollBinding) binding).funcFingerprint.setActionListener(SettingFingerprintListener.INSTANCE);
        ((MenuScrollBinding) binding).funcLanguage.setItemClickListener(new SettingLanguageListener(this));
        ((MenuScrollBinding) binding).funcIntruderSelfie.setActionListener(new SettingSelfieListener(this));
        ((MenuScrollBinding) binding).funcIntruderSelfie.setItemClickListener(new SettingIntruderEntriesListener(this));
        ((MenuScrollBinding) binding).funcSwitchPassword.setItemClickListener(new SettingSwitchPasswordListener(this));
    }

    @Override
    public void initViews() {
        // A no-argument Handler posts to the looper of the calling thread. The task runs roughly
        // 50 ms later, after this method has returned and the title below has been set.
        new Handler().postDelayed(new SettingDelayedInitTask(this), 50);

        ((MenuScrollBinding) binding).funcSwitchPassword.setTitle(AppSettings.isPinMode()
                ? requireContext().getString(R.string.switch_to_pin)
                : requireContext().getString(R.string.switch_to_patern));
    }
}
