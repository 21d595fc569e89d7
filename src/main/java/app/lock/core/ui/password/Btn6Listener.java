package app.lock.core.ui.password;

import com.security.applock.ui.password.PinCodeFragment;

/** Key 6 of the PIN pad. */
public final class Btn6Listener extends DigitClickListener {
    public Btn6Listener(PinCodeFragment fragment) {
        // Each tap appends "6" to the PIN field through DigitClickListener.
        super(fragment, "6");
    }
}
