/*
 * Settings shared by every dialog: texts, the result callback and an action.
 */
package app.dialog;

public abstract class DialogParams {
    public String title, positiveText, negativeText;
    public ResultCallback listener;
    public DialogAction action;
}
