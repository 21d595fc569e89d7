/*
 * Positive-button handler from BaseDialog.setupViews: it starts notifyResult with a fresh empty
 * map, which each subclass fills before the listener sees it.
 */
package app.dialog;

import android.view.View;

import java.util.HashMap;

public final class SubmitClickListener implements View.OnClickListener {
    public final BaseDialog dialog;

    public SubmitClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.notifyResult(new HashMap<>());
    }
}
