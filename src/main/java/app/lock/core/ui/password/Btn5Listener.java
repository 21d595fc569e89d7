package app.lock.core.ui.password;

import com.security.applock.ui.password.PinCodeFragment;

/** Key 5 of the PIN pad. */
public final class Btn5Listener extends DigitClickListener {
    public Btn5Listener(PinCodeFragment fragment) {
        // Each tap appends "5" to the PIN field through DigitClickListener.
        super(fragment, "5");
    }
}
