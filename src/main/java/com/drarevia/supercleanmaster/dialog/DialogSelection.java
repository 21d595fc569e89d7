/*
 * Shows a title, a body and two action labels given to newInstance in an AlertDialog. A click on
 * either action closes the dialog and then reports 1 or 2 to the listener.
 */
package com.drarevia.supercleanmaster.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.drarevia.supercleanmaster.R;

/**
 * A title, a content and two actions; the chosen action (1 or 2) is reported to the caller.
 */
public class DialogSelection extends DialogFragment {
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvAction1;
    public TextView tvAction2;
    public String title, content, action1, action2;
    /**
     * Called once per click. It is never checked for null, so newInstance must be given a
     * listener.
     */
    public SelectionListener listener;

    public static DialogSelection newInstance(String title, String content, String action1, String action2,
                                              SelectionListener listener) {
        DialogSelection dialog = new DialogSelection();
        dialog.title = title;
        dialog.content = content;
        dialog.action1 = action1;
        dialog.action2 = action2;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_selection, null);
        ButterKnife.bind(this, contentView);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvAction1.setText(action1);
        tvAction2.setText(action2);
        return new AlertDialog.Builder(requireActivity()).setView(contentView).create();
    }

    public void click(View view) {
        // The dialog is dismissed before the listener runs, so the listener may show another
        // dialog without this one still on screen.
        dismiss();
        // Any clicked view other than tv_action_1 counts as action 2.
        listener.onSelect(view.getId() == R.id.tv_action_1 ? 1 : 2);
    }

    public interface SelectionListener {
        void onSelect(int action);
    }
}
