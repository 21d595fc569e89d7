package app.lock.core.ui.password;

import androidx.navigation.fragment.NavHostFragment;

import com.drarevia.supercleanmaster.R;
import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PinCodeLayout;

import app.data.AppSettings;
import app.lock.core.databinding.FragmentPinCodeBinding;

/**
 * Receives each full PIN of PinCodeFragment: set-up actions go to handlePinInput, check actions
 * to checkPin; change and switch flows first prove the current PIN.
 */
public final class PinCheckListener implements PinCodeLayout.OnCheckPinCode {
    public final PinCodeFragment fragment;

    public PinCheckListener(PinCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheck(String pin) {
        // The action decides the route. Set-up actions take the PIN as new, while the three check
        // flows compare it below.
        switch (fragment.action) {
            case "action check pattern code switch":
            case "action set up pin code when change":
                fragment.handlePinInput(pin);
                return;
            case "action change pin code":
            case "action check pin code switch":
            case "action check password anti theft":
                // These three actions fall through to the comparison with the stored PIN.
                break;
            default:
                // Every other action, including the plain lock check, goes to checkPin.
                fragment.checkPin(pin);
                return;
        }
        if (!pin.equals(AppSettings.getPinCode())) {
            // A wrong PIN goes to the same handler in all three check flows.
            fragment.handleWrongPin(pin);
        } else if ("action change pin code".equals(fragment.action)) {
            // The current PIN is proved: the same screen now takes the new one.
            fragment.action = "action set up pin code when change";
            ((FragmentPinCodeBinding) fragment.binding).pinView.setText("");
            fragment.headerBinding.title.setText(R.string.enter_new_pin_code);
        } else if ("action check pin code switch".equals(fragment.action)) {
            // The action is rewritten before navigating, so the pattern screen takes a new
            // pattern.
            fragment.requireActivity().getIntent().setAction("action set up pattern code when change");
            NavHostFragment.findNavController(fragment).navigate(R.id.nav_pattern_code);
        } else {
            // The anti-theft check ends the alarm as well.
            fragment.disableAntiTheftAndFinish();
        }
    }
}
