/*
 * Empty marker type for the action a dialog's params may carry.
 */
package app.dialog;

public interface DialogAction {
}
