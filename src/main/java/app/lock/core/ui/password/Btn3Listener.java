package app.lock.core.ui.password;

import com.security.applock.ui.password.PinCodeFragment;

/** Key 3 of the PIN pad. */
public final class Btn3Listener extends DigitClickListener {
    public Btn3Listener(PinCodeFragment fragment) {
        // Each tap appends "3" to the PIN field through DigitClickListener.
        super(fragment, "3");
    }
}
