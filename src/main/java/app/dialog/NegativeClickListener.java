/*
 * Handles the negative button set up by BaseDialog: it dismisses the dialog only when the params
 * carry an action, and that action must be a DialogHost or the cast throws ClassCastException.
 */
package app.dialog;

import android.view.View;

import app.ui.host.DialogHost;

public final class NegativeClickListener implements View.OnClickListener {
    public final BaseDialog dialog;

    public NegativeClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogAction action = dialog.params.action;
        if (action != null) {
            // the action is expected to be a DialogHost
            DialogHost host = (DialogHost) action;
            dialog.dismiss();
        }
    }
}
