package app.ui.password;

import java.util.HashMap;

import app.dialog.BaseDialog;
import app.dialog.ResultCallback;

/**
 * OK of the first set-up's PasswordDialog: closes the dialog.
 */
public final class PasswordDialogListener implements ResultCallback {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final PasswordDialogListener INSTANCE = new PasswordDialogListener();

    @Override
    public void onResult(BaseDialog<?, ?> dialog, HashMap<String, Object> results) {
        dialog.dismiss();
    }
}
