package app.lock.core.ui.password;

import com.security.applock.ui.password.PinCodeFragment;

/** Key 1 of the PIN pad. */
public final class Btn1Listener extends DigitClickListener {
    public Btn1Listener(PinCodeFragment fragment) {
        // Each tap appends "1" to the PIN field through DigitClickListener.
        super(fragment, "1");
    }
}
