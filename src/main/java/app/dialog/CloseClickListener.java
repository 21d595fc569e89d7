/*
 * Click handler that dismisses the SoundDialog it holds; SoundDialog attaches it to its close
 * icon.
 */
package app.dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final SoundDialog dialog;

    public CloseClickListener(SoundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
