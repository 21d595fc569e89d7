package app.lock.core.ui.password;

import com.security.applock.ui.password.PinCodeFragment;

/** Key 0 of the PIN pad. */
public final class Btn0Listener extends DigitClickListener {
    public Btn0Listener(PinCodeFragment fragment) {
        // Each tap appends "0" to the PIN field through DigitClickListener.
        super(fragment, "0");
    }
}
