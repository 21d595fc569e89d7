package com.drarevia.supercleanmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cleaner's tests run under Robolectric with the app and its main looper at hand. */
@RunWith(RobolectricTestRunner.class)
public abstract class CleanerTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the tasks already due on the main looper without moving the clock. Delayed posts stay
     * queued.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
