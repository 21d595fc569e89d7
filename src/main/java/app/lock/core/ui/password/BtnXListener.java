/*
 * Deletes the last character of the PIN field when the delete key is tapped. It reads the field
 * through the fragment's binding at click time.
 */
package app.lock.core.ui.password;

import android.view.View;

import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PinCodeLayout;

import app.lock.core.databinding.FragmentPinCodeBinding;

/**
 * The delete key of the PIN pad: removes the last typed digit.
 */
public final class BtnXListener implements View.OnClickListener {
    public final PinCodeFragment fragment;

    public BtnXListener(PinCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PinCodeLayout pinView = ((FragmentPinCodeBinding) fragment.binding).pinView;
        String text = pinView.getText();
        // An empty field is left as it is, since substring(0, -1) would throw; for example "123"
        // becomes "12".
        if (!text.isEmpty()) {
            pinView.setText(text.substring(0, text.length() - 1));
        }
    }
}
