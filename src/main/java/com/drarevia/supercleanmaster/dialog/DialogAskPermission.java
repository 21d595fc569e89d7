/*
 * Shows a dimmed, cancelable permission prompt whose message depends on a requested settings
 * action or permission name. newInstance stores the action and a confirm callback. onCreateDialog
 * inflates the layout, binds tvContent through Butterknife and fills it via updateContentText.
 * onStart styles the window once the dialog exists. Tapping the action button dismisses the dialog
 * and then calls the callback, and show allows only one instance per fragment manager.
 */
package com.drarevia.supercleanmaster.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarevia.supercleanmaster.R;

public class DialogAskPermission extends DialogFragment {

    @BindView(R.id.tv_content)
    public TextView tvContent;
    /**
     * Runs after the action button requests dismissal; when null, the tap only dismisses the
     * dialog.
     */
    public DialogAskPermission.ConfirmListener listener;
    /**
     * Compared against five Settings action strings and one storage permission name to pick the
     * message.
     */
    public String permissionAction;

    @OnClick({R.id.tv_action_1})
    public void click(View view) {
        // Only tv_action_1 is bound to this method, and dismiss is requested before the callback
        // runs.
        if (view.getId() == R.id.tv_action_1) {
            dismiss();
            if (this.listener != null) {
                this.listener.onConfirm();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // dimAmount 0.7 with FLAG_DIM_BEHIND dims the content behind the dialog by 70 percent,
            // and the transparent window background leaves only the inflated layout's own drawing
            // visible.
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7F;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setAttributes(params);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static DialogAskPermission newInstance(String permissionAction, DialogAskPermission.ConfirmListener listener) {
        DialogAskPermission dialog = new DialogAskPermission();
        // Values are kept in plain fields rather than fragment arguments, so an instance the
        // framework recreates by itself has a null action and listener.
        dialog.listener = listener;
        dialog.permissionAction = permissionAction;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_ask_permission, null);
        // Binding must come before updateContentText, which writes into tvContent.
        ButterKnife.bind(this, contentView);
        builder.setView(contentView);
        // Any exception, such as one from a null permissionAction, is swallowed, and the layout's
        // default text stays.
        try {
            updateContentText();
        } catch (Exception ignored) {
        }
        return builder.create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Always tagged by class name so only one instance is shown at a time
        tag = super.getClass().getSimpleName();
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }

    public final void updateContentText() {
        // Branches are checked in order with equals, so permissionAction must be non-null. A value
        // that matches none of the six leaves the text unchanged.
        if (this.permissionAction.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            this.tvContent.setText(getString(R.string.overlay_permission));
        } else if (this.permissionAction.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
            this.tvContent.setText(getString(R.string.accessibility_setting_permission));
        } else if (this.permissionAction.equals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
            this.tvContent.setText(getString(R.string.listen_notification_permission));
        } else if (this.permissionAction.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            this.tvContent.setText(getString(R.string.write_setting_permission));
        } else if (this.permissionAction.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            this.tvContent.setText(getString(R.string.grant_app_permission));
        } else if (this.permissionAction.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            this.tvContent.setText(getString(R.string.external_storage_permission));
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
