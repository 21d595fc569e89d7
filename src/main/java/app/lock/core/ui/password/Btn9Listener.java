package app.lock.core.ui.password;

import com.security.applock.ui.password.PinCodeFragment;

/** Key 9 of the PIN pad. */
public final class Btn9Listener extends DigitClickListener {
    public Btn9Listener(PinCodeFragment fragment) {
        // Each tap appends "9" to the PIN field through DigitClickListener.
        super(fragment, "9");
    }
}
