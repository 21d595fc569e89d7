package app.ui.password;

import java.io.File;

import app.camera.CameraPreview;

import com.security.applock.ui.password.PatternCodeFragment;
import com.security.applock.ui.password.PinCodeFragment;

/**
 * Takes a photo through the screen's CameraPreview after too many wrong entries and saves it to
 * the app's files as intruder_&lt;time of the wrong entry&gt;.jpg.
 */
public final class IntruderSelfieTask implements Runnable {
    public final CameraPreview cameraPreview;
    public final File directory;
    public final String input;
    /**
     * Taken when the task is built, not when it runs, so the file name holds the time of the wrong
     * entry even if the photo comes later.
     */
    public final long time = System.currentTimeMillis();

    public IntruderSelfieTask(PatternCodeFragment fragment, String pattern) {
        this(fragment.cameraHelper, fragment.requireContext().getFilesDir(), pattern);
    }

    public IntruderSelfieTask(PinCodeFragment fragment, String pin) {
        this(fragment.cameraHelper, fragment.requireContext().getFilesDir(), pin);
    }

    public IntruderSelfieTask(CameraPreview cameraPreview, File directory, String input) {
        this.cameraPreview = cameraPreview;
        this.directory = directory;
        this.input = input;
    }

    @Override
    public void run() {
        // Each task writes its own file; two tasks built in the same millisecond name the same
        // file.
        cameraPreview.takePicture(new File(directory, "intruder_" + time + ".jpg"));
    }
}
