/*
 * Base of the ten digit-key listeners: each subclass fixes one digit string, and onClick appends
 * it to the PIN field found through the fragment's binding.
 */
package app.lock.core.ui.password;

import android.view.View;

import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PinCodeLayout;

import app.lock.core.databinding.FragmentPinCodeBinding;

/**
 * A key of the PIN pad: types its digit into the PIN field.
 */
public abstract class DigitClickListener implements View.OnClickListener {
    public final PinCodeFragment fragment;
    public final String digit;

    protected DigitClickListener(PinCodeFragment fragment, String digit) {
        this.fragment = fragment;
        this.digit = digit;
    }

    /**
     * onClick is final, so a subclass can only choose the digit; for example, text "12" with digit
     * "3" becomes "123".
     */
    @Override
    public final void onClick(View view) {
        PinCodeLayout pinView = ((FragmentPinCodeBinding) fragment.binding).pinView;
        pinView.setText(pinView.getText() + digit);
    }
}
