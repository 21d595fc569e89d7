package app.lock.core.ui.password;

import com.security.applock.ui.password.PinCodeFragment;

/** Key 4 of the PIN pad. */
public final class Btn4Listener extends DigitClickListener {
    public Btn4Listener(PinCodeFragment fragment) {
        // Each tap appends "4" to the PIN field through DigitClickListener.
        super(fragment, "4");
    }
}
