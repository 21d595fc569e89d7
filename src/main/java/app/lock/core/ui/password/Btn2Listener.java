package app.lock.core.ui.password;

import com.security.applock.ui.password.PinCodeFragment;

/** Key 2 of the PIN pad. */
public final class Btn2Listener extends DigitClickListener {
    public Btn2Listener(PinCodeFragment fragment) {
        // Each tap appends "2" to the PIN field through DigitClickListener.
        super(fragment, "2");
    }
}
