package app.lock.core.ui.password;

import com.security.applock.ui.password.PinCodeFragment;

/** Key 7 of the PIN pad. */
public final class Btn7Listener extends DigitClickListener {
    public Btn7Listener(PinCodeFragment fragment) {
        // Each tap appends "7" to the PIN field through DigitClickListener.
        super(fragment, "7");
    }
}
