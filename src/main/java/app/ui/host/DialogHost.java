package app.ui.host;

import app.dialog.DialogAction;

/**
 * A dialog action whose host closes the dialog from its negative button.
 */
public interface DialogHost extends DialogAction {
}
