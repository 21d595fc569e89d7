/*
 * Shows one installed app's details in an AlertDialog: its icon, label, version, first install
 * date, base APK size and the permissions it requests, each permission with its system label and
 * description. The details are read from PackageManager when the dialog is created, using the
 * package name given to newInstance. A click on the uninstall view asks the system to delete the
 * package, and any click closes the dialog.
 */
package com.drarevia.supercleanmaster.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.adapter.PermissionAppAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import app.core.util.FeatureUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Details of one installed app: icon, name, version, install date, size and requested
 * permissions; cancel closes it, uninstall asks the system to remove the app.
 */
public class DialogAppInfor extends DialogFragment {
    public RoundedImageView imIconApp;
    public TextView tvAppName;
    public TextView tvVersion;
    public TextView tvDate;
    public TextView tvSize;
    public RecyclerView rcvPermisson;
    /**
     * Set only through newInstance, and read both when the dialog is built and when uninstall is
     * clicked.
     */
    public String packageName;

    public static DialogAppInfor newInstance(String packageName) {
        DialogAppInfor dialog = new DialogAppInfor();
        dialog.packageName = packageName;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with no parent because AlertDialog.Builder.setView attaches it.
        View contentView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_app_infor, null);
        // Binding has to come before the field reads below, since every TextView and RecyclerView
        // field is used right after.
        ButterKnife.bind(this, contentView);
        PackageManager packageManager = requireContext().getPackageManager();
        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled in. Without it the
            // permission list would stay empty.
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            imIconApp.setImageDrawable(packageManager.getApplicationIcon(info.applicationInfo));
            tvAppName.setText(packageManager.getApplicationLabel(info.applicationInfo));
            tvVersion.setText(getString(R.string.app_version, info.versionName));
            tvDate.setText(getString(R.string.app_install_date,
                    new SimpleDateFormat("dd/MM/yyyy").format(new Date(info.firstInstallTime))));
            // This is the length of the base APK at sourceDir only. Data, cache and any other
            // files of the app are not counted.
            long size = new File(info.applicationInfo.sourceDir).length();
            tvSize.setText(getString(R.string.app_size, Formatter.formatShortFileSize(requireContext(), size)));
            List<FeatureUtils.PermissionItem> permissions = new ArrayList<>();
            // requestedPermissions is null when the app requests no permissions, so the list then
            // stays empty.
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    permissions.add(permissionItem(packageManager, permission));
                }
            }
            rcvPermisson.setAdapter(new PermissionAppAdapter(permissions));
        } catch (PackageManager.NameNotFoundException e) {
            tvAppName.setText(packageName);
        }
        return new AlertDialog.Builder(requireActivity()).setView(contentView).create();
    }

    /**
     * The permission's label and description, or its bare name when the system does not know it.
     */
    public static FeatureUtils.PermissionItem permissionItem(PackageManager packageManager, String permission) {
        try {
            // A permission the system does not define throws NameNotFoundException, which falls
            // back to the bare name below.
            PermissionInfo info = packageManager.getPermissionInfo(permission, 0);
            CharSequence description = info.loadDescription(packageManager);
            // loadDescription can return null, and that is mapped to an empty string so the item
            // never holds null.
            return new FeatureUtils.PermissionItem(info.loadLabel(packageManager).toString(),
                    description == null ? "" : description.toString());
        } catch (PackageManager.NameNotFoundException e) {
            return new FeatureUtils.PermissionItem(permission, "");
        }
    }

    /**
     * Only the tv_uninstall view starts the delete request. Every other clicked view, such as
     * cancel, only dismisses.
     */
    public void click(View view) {
        if (view.getId() == R.id.tv_uninstall) {
            // ACTION_DELETE with a package: URI opens the system's uninstall confirmation. The
            // dialog closes right after, whatever the user chooses there.
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
        }
        dismiss();
    }
}
