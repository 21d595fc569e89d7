/*
 * Handles pattern entry inside PasswordActivity. It builds and checks its views, then sets the
 * header text, the app icon and optional fingerprint unlock from the intent action. Pattern events
 * go through PatternListener, and the forgot-password link goes through ForgotPasswordClick; both
 * receive this fragment. They call back into the public methods here. onFirstPatternEntered and
 * resetConfirm run the two-step set-up of a new pattern, and finishWithSuccess and onPatternWrong
 * handle checks. A successful check marks AppState as unlocked, resets the detection type, stops
 * AntiTheftService if it is running, and finishes the activity. onDestroyView releases the camera
 * device and stops fingerprint listening.
 */
package com.security.applock.ui.password;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.security.applock.service.AntiTheftService;
import com.security.applock.widget.PatternLockView;
import com.drarevia.supercleanmaster.R;

import app.AppState;
import app.camera.CameraPreview;
import app.camera.FingerprintHelper;
import app.data.AppSettings;
import app.dialog.PasswordDialog;
import app.dialog.SoundDialog;
import app.ui.BaseBindingFragment;
import app.ui.password.ForgotPasswordClick;
import app.ui.password.IntruderSelfieTask;
import app.ui.password.PasswordDialogListener;
import app.ui.password.PatternListener;
import app.util.ServiceUtils;
import app.view.binding.MenuItemBinding;
import app.view.binding.PatternTextureBinding;

public class PatternCodeFragment extends BaseBindingFragment {

    public MenuItemBinding headerBinding;
    public CameraPreview cameraHelper;
    /**
     * Together with firstPattern, this holds the set-up state: onFirstPatternEntered sets both,
     * and resetConfirm clears only the flag.
     */
    public Boolean isConfirming = Boolean.FALSE;
    public String firstPattern = "";
    public String action = "";
    /**
     * Counts wrong patterns since the last intruder photo; it is reset to zero after each photo is
     * taken.
     */
    public int failCount = 0;
    public FingerprintHelper fingerprintHelper;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getTitleRes() {
        return R.string.change_pin_code;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_pattern_code, container, false);
        // id follows the last view looked up, so the single throw names the first missing view. If
        // the header is found but pattern_code is not, the message names pattern_code.
        int id = R.id.ll_content;
        ConstraintLayout ll_content = root.findViewById(R.id.ll_content);
        if (ll_content != null) {
            id = R.id.ll_header;
            FrameLayout ll_header = root.findViewById(R.id.ll_header);
            if (ll_header != null) {
                id = R.id.ll_header_lockview;
                View header = root.findViewById(R.id.ll_header_lockview);
                if (header != null) {
                    MenuItemBinding menuItemBinding = MenuItemBinding.bind(header);
                    id = R.id.pattern_code;
                    PatternLockView pattern_code = root.findViewById(R.id.pattern_code);
                    if (pattern_code != null) {
                        id = R.id.textureview;
                        TextureView textureview = root.findViewById(R.id.textureview);
                        if (textureview != null) {
                            id = R.id.tv_forgot_password;
                            AppCompatTextView tv_forgot_password = root.findViewById(R.id.tv_forgot_password);
                            if (tv_forgot_password != null) {
                                return new PatternTextureBinding(
                                        (ConstraintLayout) root,
                                        ll_content,
                                        ll_header,
                                        menuItemBinding,
                                        pattern_code,
                                        textureview,
                                        tv_forgot_password);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void initViews() {
        ((PatternTextureBinding) binding).forgotPassword.setPaintFlags(
                ((PatternTextureBinding) binding).forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // headerBinding is bound again from the menu item's root, and the header calls below all
        // go through it.
        headerBinding = MenuItemBinding.bind(((PatternTextureBinding) binding).menuItem.getRoot());

        cameraHelper = new CameraPreview(((PatternTextureBinding) binding).texture, getActivity());

        // Hiding the pattern sets every drawable to null and every state colour to transparent, so
        // none of the trail's states are drawn visibly.
        if (AppSettings.getBoolean("hide pattern ", false)) {
            PatternLockView patternLock = ((PatternTextureBinding) binding).patternLock;
            patternLock.normalDrawable = null;
            patternLock.selectedDrawable = null;
            patternLock.errorDrawable = null;
            patternLock.normalColor =
                    patternLock.getContext().getResources().getColor(R.color.color_transparent);
            patternLock.selectedColor =
                    patternLock.getContext().getResources().getColor(R.color.color_transparent);
            patternLock.errorColor =
                    patternLock.getContext().getResources().getColor(R.color.color_transparent);
        }

        // A null action becomes the empty string, because a switch on a null String throws
        // NullPointerException; the empty string then takes the default branch.
        action = requireActivity().getIntent().getAction() != null ? requireActivity().getIntent().getAction() : "";

        switch (action) {
            // The locked app's icon and name come from the "package name" extra. If the package is
            // not found, the stack trace is printed, the header keeps its defaults and fingerprint
            // still starts. The return skips the generic title at the end, so the app name stays
            // in the header.
            case "action check password from service":
                String packageName = requireActivity().getIntent().getStringExtra("package name");

                try {
                    headerBinding.lockIcon.setImageDrawable(AppSettings.getAppIcon(getContext(), packageName));
                    headerBinding.title.setText(AppSettings.getAppName(getContext(), packageName));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                startFingerprintAuth();
                return;

            // These cases break out of the switch and reach the generic "enter pattern code" title
            // after starting fingerprint.
            case "action check password anti theft":
            case "action check pattern code":
                startFingerprintAuth();
                break;

            case "action set up pattern code":
            case "action set up pattern code when change":
                // With no password stored, a dialog asks the user to set one before the new
                // pattern is entered; the header still changes to "enter new pattern".
                if (TextUtils.isEmpty(AppSettings.getPassword())) {
                    PasswordDialog.PasswordArgs args = new PasswordDialog.PasswordArgs();
                    args.title = getString(R.string.content_set_up_password);
                    args.positiveText = getString(R.string.ok);
                    args.listener = PasswordDialogListener.INSTANCE;
                    new PasswordDialog(args).show(getChildFragmentManager(), SoundDialog.class.getName());
                }
                headerBinding.title.setText(getResources().getString(R.string.enter_new_pattern_code));
                return;

            // The change and switch actions start no fingerprint listening and get only the
            // generic title.
            case "action change pattern code":
            case "action check pattern code switch":
            default:
                break;
        }

        headerBinding.title.setText(getResources().getString(R.string.enter_pattern_code));
    }

    @Override
    public void bindListeners() {
        ((PatternTextureBinding) binding).patternLock.setFinishInterruptable(false);
        ((PatternTextureBinding) binding).patternLock.setCallBack(new PatternListener(this));
        ((PatternTextureBinding) binding).forgotPassword.setOnClickListener(new ForgotPasswordClick(this));
    }

    /**
     * Stores the first entry and asks for it again; from now on isConfirming is true.
     */
    public final void onFirstPatternEntered(String pattern) {
        isConfirming = Boolean.TRUE;
        this.firstPattern = pattern;
        headerBinding.title.setText(getResources().getString(R.string.message_confirm_pattern_code));
    }

    public final void resetConfirm() {
        // A 700 ms shake marks the mismatch, and the header goes back to asking for a new pattern.
        YoYo.with(Techniques.Shake).duration(700L).playOn(headerBinding.title);
        isConfirming = Boolean.FALSE;
        headerBinding.title.setText(getResources().getString(R.string.enter_new_pattern_code));
    }

    public final int finishWithSuccess() {
        // The unlocked flag is set only while app lock is enabled (a password is stored).
        // MainActivity.onResume reads that flag and then resets it.
        if (AppSettings.isAppLockEnabled(requireContext())) {
            AppState.getInstance().unlocked = true;
        }
        // Resets the stored detection type to 0 on every successful unlock.
        AppSettings.putInt("detection type", 0);
        // The stop action is sent only when AntiTheftService is already running, so a successful
        // unlock does not start it.
        if (ServiceUtils.getInstance(getActivity()).isServiceRunning(AntiTheftService.class)) {
            Intent intent = new Intent(getActivity(), AntiTheftService.class);
            intent.setAction("stop anti theft");
            getActivity().startService(intent);
        }
        // The activity finishes before the return; the return code tells the caller that the
        // pattern was correct.
        requireActivity().finish();
        return PatternLockView.CODE_PASSWORD_CORRECT;
    }

    public final int onPatternWrong(String pattern) {
        ((PatternTextureBinding) binding).forgotPassword.setVisibility(View.VISIBLE);
        if (AppSettings.getBoolean("intruder selfie ", false)) {
            // Example with the default of 3: the first two wrong tries raise failCount to 1 and 2
            // with no photo. On the third, failCount becomes 3, which reaches 3, so a photo is
            // taken and the count goes back to 0. Counting happens only while intruder selfie is
            // turned on.
            int times = AppSettings.getInt("intruder selfie entries", 3);

            // take an intruder photo once the allowed number of failed attempts is reached
            if (++failCount >= times) {
                // The photo task runs on its own thread, off the UI thread, and receives the wrong
                // pattern.
                new Thread(new IntruderSelfieTask(this, pattern)).start();
                failCount = 0;
            }
        }
        YoYo.with(Techniques.Shake).duration(700L).playOn(headerBinding.title);
        return PatternLockView.CODE_PASSWORD_ERROR;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void startFingerprintAuth() {
        // Fingerprint listening starts only when the setting is on; otherwise only the pattern can
        // unlock.
        if (!AppSettings.getBoolean("fingerprint unlock", false)) {
            return;
        }
        fingerprintHelper = new FingerprintHelper(getActivity(),
                new FingerprintHelper.Callback() {
                    @Override
                    public void onSuccess() {
                        // A recognised fingerprint unlocks the same way a correct pattern does. A
                        // failed reading does nothing, so the pattern can still be entered.
                        finishWithSuccess();
                    }

                    @Override
                    public void onFailure() {
                    }
                });
        fingerprintHelper.startListening();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The camera device is closed and its reference set to null, so a later destroy does not
        // close it a second time.
        if (cameraHelper != null && cameraHelper.cameraDevice != null) {
            cameraHelper.cameraDevice.close();
            cameraHelper.cameraDevice = null;
        }
        if (fingerprintHelper != null) {
            // Stops the listening started in startFingerprintAuth, so no success callback arrives
            // after the view is gone.
            fingerprintHelper.stopListening();
        }
    }
}
