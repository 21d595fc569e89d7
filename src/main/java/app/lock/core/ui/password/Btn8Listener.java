package app.lock.core.ui.password;

import com.security.applock.ui.password.PinCodeFragment;

/** Key 8 of the PIN pad. */
public final class Btn8Listener extends DigitClickListener {
    public Btn8Listener(PinCodeFragment fragment) {
        // Each tap appends "8" to the PIN field through DigitClickListener.
        super(fragment, "8");
    }
}
