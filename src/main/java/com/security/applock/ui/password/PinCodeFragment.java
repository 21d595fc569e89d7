/*
 * Shows a numeric PIN pad that either checks an entered PIN against the stored one or records a
 * new PIN through a two-step enter-and-confirm flow, chosen by the host activity's intent action.
 * Digit, delete, completion and forgot-password events are handed to listener objects that receive
 * this fragment and call back into its public methods and fields. Wrong PINs can start an
 * intruder-selfie task on a background thread, and fingerprint unlock is an alternative path to
 * finishing the activity. The camera and fingerprint listener created during setup are released in
 * onDestroyView.
 */
package com.security.applock.ui.password;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.camera2.CameraDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.security.applock.service.AntiTheftService;
import com.drarevia.supercleanmaster.R;

import app.AppState;
import app.lock.core.databinding.FragmentPinCodeBinding;
import app.view.binding.MenuItemBinding;
import app.camera.CameraPreview;
import app.camera.FingerprintHelper;
import app.data.AppSettings;
import app.ui.BaseBindingFragment;
import app.lock.core.ui.password.Btn0Listener;
import app.lock.core.ui.password.Btn1Listener;
import app.lock.core.ui.password.Btn2Listener;
import app.lock.core.ui.password.Btn3Listener;
import app.lock.core.ui.password.Btn4Listener;
import app.lock.core.ui.password.Btn5Listener;
import app.lock.core.ui.password.Btn6Listener;
import app.lock.core.ui.password.Btn7Listener;
import app.lock.core.ui.password.Btn8Listener;
import app.lock.core.ui.password.Btn9Listener;
import app.lock.core.ui.password.BtnXListener;
import app.ui.password.ForgotPasswordClick;
import app.ui.password.IntruderSelfieTask;
import app.lock.core.ui.password.PinCheckListener;
import app.util.ServiceUtils;

public class PinCodeFragment extends BaseBindingFragment {
    public static final int defaultIndex = 0;
    public MenuItemBinding headerBinding;
    /**
     * True after the first entry of a new PIN, while waiting for the same PIN to be typed again;
     * firstPin holds that first entry.
     */
    public Boolean isConfirming = Boolean.FALSE;
    public String firstPin = "";
    public String action = "";
    public CameraPreview cameraHelper;
    /**
     * Counts wrong PINs toward the intruder-selfie threshold and goes back to zero each time the
     * task is started.
     */
    public int intruderAttempts = 0;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPinCodeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        FragmentPinCodeBinding pinCodeBinding = (FragmentPinCodeBinding) binding;
        pinCodeBinding.forgotPassword.setPaintFlags(pinCodeBinding.forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        headerBinding = MenuItemBinding.bind(pinCodeBinding.lockView.getRoot());
        cameraHelper = new CameraPreview(pinCodeBinding.textureview, getActivity());
        pinCodeBinding.pinView.setAnimationEnable(true);
        pinCodeBinding.pinView.setText("");

        // A null action becomes an empty string because switching on a null String throws
        // NullPointerException; the empty string falls to the default branch.
        action = requireActivity().getIntent().getAction() != null ? requireActivity().getIntent().getAction() : "";
        switch (action) {
            case "action check pattern code switch":
            // Both setup actions only change the title, so no fingerprint listener is started
            // while a new PIN is being chosen.
            case "action set up pin code when change":
                headerBinding.title.setText(getResources().getString(R.string.enter_new_pin_code));
                break;
            case "action check password from service":
                String packageNameFromIntent = requireActivity().getIntent().getStringExtra("package name");
                try {
                    headerBinding.lockIcon.setImageDrawable(AppSettings.getAppIcon(getContext(), packageNameFromIntent));
                    headerBinding.title.setText(AppSettings.getAppName(getContext(), packageNameFromIntent));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                setupFingerprint();
                break;
            case "action change pin code":
                headerBinding.title.setText(getResources().getString(R.string.enter_pin_code));
                break;
            default:
                // Any unknown action is treated as a plain unlock check, so fingerprint unlock is
                // offered here as well.
                setupFingerprint();
                headerBinding.title.setText(getResources().getString(R.string.enter_pin_code));
                break;
        }
    }

    @Override
    public void bindListeners() {
        FragmentPinCodeBinding pinCodeBinding = (FragmentPinCodeBinding) binding;
        pinCodeBinding.btn0.setOnClickListener(new Btn0Listener(this));
        pinCodeBinding.btn1.setOnClickListener(new Btn1Listener(this));
        pinCodeBinding.btn2.setOnClickListener(new Btn2Listener(this));
        pinCodeBinding.btn3.setOnClickListener(new Btn3Listener(this));
        pinCodeBinding.btn4.setOnClickListener(new Btn4Listener(this));
        pinCodeBinding.btn5.setOnClickListener(new Btn5Listener(this));
        pinCodeBinding.btn6.setOnClickListener(new Btn6Listener(this));
        pinCodeBinding.btn7.setOnClickListener(new Btn7Listener(this));
        pinCodeBinding.btn8.setOnClickListener(new Btn8Listener(this));
        pinCodeBinding.btn9.setOnClickListener(new Btn9Listener(this));
        pinCodeBinding.btnX.setOnClickListener(new BtnXListener(this));

        // The pin view reports a completed entry through PinCheckListener.
        pinCodeBinding.pinView.setOnCheckPinCode(new PinCheckListener(this));
        pinCodeBinding.forgotPassword.setOnClickListener(new ForgotPasswordClick(this));
    }

    public FingerprintHelper fingerprintHelper;
    public final void setupFingerprint() {
        // When fingerprint unlock is off, fingerprintHelper stays null, which is why onDestroyView
        // checks it before use.
        if (!AppSettings.getBoolean("fingerprint unlock", false)) {
            return;
        }

        fingerprintHelper = new FingerprintHelper(getActivity(), new FingerprintHelper.Callback() {
            @Override
            public void onSuccess() {
                // A recognised fingerprint skips PIN comparison entirely and takes the same exit
                // as disableAntiTheftAndFinish.
                disableAntiTheftAndFinish();
            }

            @Override
            public void onFailure() {

            }
        });

        fingerprintHelper.startListening();
    }

    @Override
    public int getTitleRes() {
        return R.string.change_pin_code;
    }

    public final void checkPin(String pin) {
        // Exact string comparison against the saved PIN; a match marks the shared app state
        // unlocked before closing the activity.
        if (pin.equals(AppSettings.getPinCode())) {
            AppState.getInstance().unlocked = true;
            requireActivity().finish();
        } else {
            handleWrongPin(pin);
        }
    }

    public final void handlePinInput(String pin) {
        // On the first call, the PIN is only remembered and the pad is cleared; on the second call
        // it must equal firstPin before it is saved.
        if (isConfirming) {
            if (pin.equals(firstPin)) {
                AppSettings.preferences.edit().putString("pin code", pin).apply();
                // Saving a PIN also overwrites the stored pattern code, so only the new PIN
                // remains set.
                AppSettings.preferences.edit().putString("pattern code", "").apply();
                showSnackbar(this.getResources().getString(R.string.message_confirm_pin_code_success));
                // RESULT_OK tells the launching activity that a new PIN was stored.
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            } else {
                showConfirmError();
            }
        } else {
            isConfirming = Boolean.TRUE;
            firstPin = pin;
            ((FragmentPinCodeBinding) binding).pinView.setText("");
            headerBinding.title.setText(this.getResources().getString(R.string.message_confirm_pin_code));
        }
    }

    //region show Error
    public final void showConfirmError() {
        YoYo.with(Techniques.Shake)
                .duration(700)
                .playOn(headerBinding.title);
        ((FragmentPinCodeBinding) binding).pinView.showError();
        ((FragmentPinCodeBinding) binding).pinView.setText("");
        // Resetting here makes the next entry count as a new first PIN, so after a mismatch the
        // user must type both entries again.
        isConfirming = Boolean.FALSE;
        firstPin = "";
        headerBinding.title.setText(this.getResources().getString(R.string.error_message_confirm_pin_code));
    }

    public final void handleWrongPin(String pin) {
        ((FragmentPinCodeBinding) binding).forgotPassword.setVisibility(View.VISIBLE);
        if (AppSettings.getBoolean("intruder selfie ", false)) {
            int minAttempts = AppSettings.getInt("intruder selfie entries", 3);
            // Each wrong PIN adds 2; with the default threshold of 3, the first miss gives 2, and
            // the second gives 4 >= 3, which starts the task and resets the count.
            if ((intruderAttempts += 2) >= minAttempts) {
                // Runs on a new thread with the rejected PIN, keeping the UI thread free.
                new Thread(new IntruderSelfieTask(this, pin)).start();
                intruderAttempts = 0; // reset the count
            }
        }

        YoYo.with(Techniques.Shake)
                .duration(700)
                .playOn(headerBinding.title);
        ((FragmentPinCodeBinding) binding).pinView.showError();
        ((FragmentPinCodeBinding) binding).pinView.setText("");
        // Also clears any half-finished confirmation state, in the same way as showConfirmError.
        isConfirming = Boolean.FALSE;
        firstPin = "";
    }
    //endregion

    public final void disableAntiTheftAndFinish() {
        // The unlocked flag is set only when app lock is enabled; the remaining steps run either
        // way.
        if (AppSettings.isAppLockEnabled(requireContext())) {
            AppState.getInstance().unlocked = true;
        }
        // Stores 0 as the detection type before the anti-theft service is told to stop.
        AppSettings.putInt("detection type", 0);
        // The stop action is sent only if the service is already running, so finishing here does
        // not start a stopped service.
        if (ServiceUtils.getInstance(getActivity()).isServiceRunning(AntiTheftService.class)) {
            Intent intent = new Intent(getActivity(), AntiTheftService.class);
            intent.setAction("stop anti theft");
            getActivity().startService(intent);
        }
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cameraHelper != null) {
            // Closes the camera opened by CameraPreview and clears its reference, so a later
            // teardown cannot close the same device twice.
            CameraDevice camera = cameraHelper.cameraDevice;
            if (camera != null) {
                camera.close();
                cameraHelper.cameraDevice = null;
            }
        }
        if (fingerprintHelper != null) {
            // Stops fingerprint listening when the view goes away, so a late callback cannot
            // finish the activity after it is gone.
            fingerprintHelper.stopListening();
        }
    }
}
