/*
 * Shows the app's two dialog fragments over a real junk-file activity and reads their views. show
 * adds a dialog only if it is not yet added, so it can be called again to read further fields of
 * the same dialog. Both helpers drain the main looper after acting. The app-info test installs a
 * made-up package through the shadow package manager and checks the version, date, size,
 * permission rows and uninstall intent. The selection test checks the dialog's texts and the
 * number it passes to its callback.
 */
package com.drarevia.supercleanmaster.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.drarevia.supercleanmaster.CleanerTestBase;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.adapter.PermissionAppAdapter;
import com.drarevia.supercleanmaster.screen.junkfile.JunkFileActivity;

import app.core.util.FeatureUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.List;

public class DialogsTest extends CleanerTestBase {
    private final JunkFileActivity host = Robolectric.buildActivity(JunkFileActivity.class).setup().get();

    private String show(DialogFragment dialog, int id) {
        // The isAdded guard lets one dialog be read field by field without adding it twice.
        if (!dialog.isAdded()) dialog.show(host.getSupportFragmentManager(), null);
        idle();
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    private void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        idle(); // lets ButterKnife take clicks again
    }

    @Test
    public void appInfoShowsPackageAndUninstallAsksSystem() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.other";
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.other";
        info.applicationInfo.sourceDir = "/none/base.apk";
        info.requestedPermissions = new String[]{"android.permission.CAMERA", "com.other.UNKNOWN"};
        shadowOf(host.getPackageManager()).installPackage(info);
        DialogAppInfor dialog = DialogAppInfor.newInstance("com.other");
        assertEquals("Version 2.1", show(dialog, R.id.tv_version));
        // The made-up package leaves firstInstallTime at 0, so the expected text is time 0
        // formatted with the same day/month/year pattern in the local zone.
        assertEquals("Installed " + new SimpleDateFormat("dd/MM/yyyy").format(0L), show(dialog, R.id.tv_date));
        // No file exists at the sourceDir, so the size reads as 0 B.
        assertEquals("Size 0 B", show(dialog, R.id.tv_size));
        List<FeatureUtils.PermissionItem> permissions = ((PermissionAppAdapter) dialog.rcvPermisson.getAdapter()).permissions;
        assertEquals(2, permissions.size());
        // A permission the platform does not define still gets a row titled with its raw name, and
        // it keeps its place after CAMERA.
        assertEquals("com.other.UNKNOWN", permissions.get(1).title);

        click(dialog, R.id.tv_uninstall);
        Intent uninstall = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.other", uninstall.getDataString());
        // Tapping uninstall also closes the dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void selectionShowsTextsAndReportsChosenAction() {
        int[] chosen = {0};
        DialogSelection dialog = DialogSelection.newInstance("Title", "Content", "No", "Yes", action -> chosen[0] = action);
        assertEquals("Content", show(dialog, R.id.tv_content));
        assertEquals("Yes", show(dialog, R.id.tv_action_2));
        click(dialog, R.id.tv_action_2);
        // 2 stands for the second action, the one labelled "Yes".
        assertEquals(2, chosen[0]);
    }
}
