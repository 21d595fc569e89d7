/*
 * Walks PatternCodeFragment through the flows that PasswordActivity picks by action: first set-up,
 * checking a stored pattern, checking on behalf of another app, fingerprint unlock and change.
 * Preferences are written before start so the screen opens with them in place. Patterns are drawn
 * with LockScreens.draw, so each call ends after the view has shown its result. photos lists the
 * intruder pictures in the files directory, which the wrong-pattern test polls because the capture
 * finishes off the main looper.
 */
package com.security.applock.ui.password;

import static com.security.applock.ui.password.LockScreens.click;
import static com.security.applock.ui.password.LockScreens.current;
import static com.security.applock.ui.password.LockScreens.draw;
import static com.security.applock.ui.password.LockScreens.idle;
import static com.security.applock.ui.password.LockScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.TextureView;
import android.view.View;


import com.drarevia.supercleanmaster.R;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.question.QuestionConfirmFragment;
import com.security.applock.widget.PatternLockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;

import app.AppState;
import app.data.AppSettings;
import app.dialog.PasswordDialog;
import app.view.binding.EditTextFormBinding;
import app.view.binding.PatternTextureBinding;

@RunWith(RobolectricTestRunner.class)
public class PatternCodeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Casts to the pattern layout's binding to reach the lock view, the texture and the forgot
     * link.
     */
    private static PatternTextureBinding views(PatternCodeFragment fragment) {
        return (PatternTextureBinding) fragment.binding;
    }

    private static String header(PatternCodeFragment fragment) {
        return fragment.headerBinding.title.getText().toString();
    }

    @Test
    public void firstSetUpConfirmsThePatternThenStoresTheAnswer() {
        PasswordActivity activity = start("action set up pattern code");
        PatternCodeFragment fragment = (PatternCodeFragment) current(activity);
        PatternLockView lock = views(fragment).patternLock;
        // First set-up opens with a PasswordDialog, and its positive button dismisses it before
        // drawing starts.
        PasswordDialog dialog = (PasswordDialog) fragment.getChildFragmentManager().findFragmentByTag("PasswordDialog");
        click(dialog.binding.positiveButton);
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("PasswordDialog"));

        // A first pattern moves to the confirm prompt; nothing is stored until a matching second
        // draw.
        draw(lock, "0124");
        assertEquals(app.getString(R.string.message_confirm_pattern_code), header(fragment));
        draw(lock, "0125");
        // A different confirmation starts over and stores nothing.
        assertEquals(app.getString(R.string.enter_new_pattern_code), header(fragment));
        assertEquals("", AppSettings.getPatternCode());

        // The stored PIN shows that saving a pattern blanks the PIN.
        AppSettings.preferences.edit().putString("pin code", "1111").apply();
        draw(lock, "0124");
        draw(lock, "0124");
        assertEquals("0124", AppSettings.getPatternCode());
        assertEquals("", AppSettings.getPinCode());

        // After saving, the flow moves on to the security question, whose button reads Save in
        // set-up.
        EditTextFormBinding form = (EditTextFormBinding) ((QuestionConfirmFragment) current(activity)).binding;
        assertEquals(app.getString(R.string.save), form.btnOk.getText().toString());
        // The spaces are trimmed before the answer is stored under "question anser".
        form.input.setText(" blue ");
        click(form.btnOk);
        assertEquals("blue", AppSettings.preferences.getString("question anser", ""));
        // Finishing set-up closes the lock, opens MainActivity and marks the app unlocked.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppState.getInstance().unlocked);
    }

    @Test
    public void storedPatternUnlocksAndWrongOnesShowForgotAndTakeAPhoto() throws Exception {
        // Photos are on with 2 entries, so the first wrong pattern takes none and the second takes
        // one. Detection type 1 lets the test show that unlocking clears it.
        AppSettings.preferences.edit().putString("pattern code", "0124").putBoolean("intruder selfie ", true)
                .putInt("intruder selfie entries", 2).putInt("detection type", 1).apply();
        // Camera permission plus one front camera with id "1" give the camera helper a device to
        // open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("1", front);

        PasswordActivity activity = start("action check pattern code");
        PatternCodeFragment fragment = (PatternCodeFragment) current(activity);
        PatternLockView lock = views(fragment).patternLock;
        assertEquals(app.getString(R.string.enter_pattern_code), header(fragment));
        // The TextureView gets its surface (Robolectric has no GPU to make one).
        TextureView texture = views(fragment).texture;
        // The listener call with this surface is what opens the camera.
        SurfaceTexture surface = new SurfaceTexture(0);
        texture.setSurfaceTexture(surface);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1, 1);
        idle();
        assertNotNull(fragment.cameraHelper.cameraDevice);

        // One wrong pattern already reveals the forgot link.
        draw(lock, "0125");
        assertEquals(View.VISIBLE, views(fragment).forgotPassword.getVisibility());
        assertEquals(0, photos().length);
        draw(lock, "3456");
        // The photo is written off the main looper, so this waits up to 100 tries of 50 ms (5
        // seconds) for a non-empty file.
        for (int i = 0; i < 100 && (photos().length == 0 || photos()[0].length() == 0); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, photos().length);
        assertTrue(photos()[0].length() > 0);

        // The right pattern closes the lock, marks the app unlocked and resets the detection type
        // to 0.
        draw(lock, "0124");
        assertTrue(activity.isFinishing());
        assertTrue(AppState.getInstance().unlocked);
        assertEquals(0, AppSettings.getInt("detection type", -1));
    }

    /**
     * Matches files named intruder_*.jpg in the app's files directory; listFiles returns null if
     * the directory can't be listed.
     */
    private File[] photos() {
        return app.getFilesDir().listFiles((dir, name) -> name.startsWith("intruder_") && name.endsWith(".jpg"));
    }

    @Test
    public void fromServiceShowsThatAppAndUnknownKeepsTheDefaultHeader() {
        // Installs a package labelled Mail with a red icon, so the header can show another app's
        // name and icon.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.mail";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Mail";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(info.packageName, new ColorDrawable(Color.RED));
        AppSettings.preferences.edit().putString("pattern code", "0124").apply();

        Intent intent = new Intent(app, PasswordActivity.class).setAction("action check password from service");
        // putExtra changes the shared intent, so the second start replaces "package name" instead
        // of adding to it.
        PatternCodeFragment known = (PatternCodeFragment) current(start(intent.putExtra("package name", "com.example.mail")));
        assertEquals("Mail", header(known));
        assertTrue(known.headerBinding.lockIcon.getDrawable() instanceof ColorDrawable);
        // A package that isn't installed falls back to the app's own name in the header.
        PatternCodeFragment unknown = (PatternCodeFragment) current(start(intent.putExtra("package name", "com.example.none")));
        assertEquals(app.getString(R.string.app_name), header(unknown));
    }

    @Test
    public void recognisedFingerUnlocks() {
        AppSettings.preferences.edit().putString("pattern code", "0124").putBoolean("fingerprint unlock", true).apply();
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        // Hardware is present with one enrolled finger, so listening can start as soon as the
        // screen opens.
        fingerprints.setDefaultFingerprints(1);

        PasswordActivity activity = start("action check pattern code");
        // A success reported by the shadow unlocks just as a correct pattern does.
        fingerprints.authenticationSucceeds();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(AppState.getInstance().unlocked);
    }

    @Test
    public void changeProvesTheCurrentPatternThenStoresANewOneWhileHidden() {
        // With "hide pattern " on, the selected and error colours are both 0, which is fully
        // transparent.
        AppSettings.preferences.edit().putString("pattern code", "0124").putBoolean("hide pattern ", true).apply();
        PasswordActivity activity = start("action change pattern code");
        PatternCodeFragment fragment = (PatternCodeFragment) current(activity);
        PatternLockView lock = views(fragment).patternLock;
        assertEquals(0, lock.selectedColor);
        assertEquals(0, lock.errorColor);
        // The current pattern is proved first, then the new one is drawn twice and stored, and the
        // activity returns RESULT_OK.
        draw(lock, "0124");
        assertEquals(app.getString(R.string.enter_new_pattern_code), header(fragment));
        draw(lock, "3456");
        draw(lock, "3456");
        assertEquals("3456", AppSettings.getPatternCode());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
