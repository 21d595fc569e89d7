/*
 * Saves the intruder-selfie switch at each change. Only when it turns on without camera access
 * does it request CAMERA through the fragment, with request code 0.
 */
package app.lock.core.ui.setting;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.security.applock.ui.setting.SetttingFragment;
import com.security.applock.widget.MenuFunction;

import app.data.AppSettings;

/**
 * The intruder-selfie switch: stores "intruder selfie " and, when turned on, asks for the camera
 * that takes the photo.
 */
public final class SettingSelfieListener implements MenuFunction.OnActionListener {
    public final SetttingFragment fragment;

    public SettingSelfieListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(MenuFunction view, boolean isChecked) {
        // The setting is stored before the permission is answered, so it stays on even if the user
        // denies the camera.
        AppSettings.putBoolean("intruder selfie ", isChecked);
        if (isChecked && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        }
    }
}
