/*
 * Shared helpers for the lock screen tests, which open PasswordActivity and use its screens
 * through their views. start resets AppState, builds the activity for an action and idles. current
 * finds the fragment the navigation host shows. draw and type feed touches or clicks and idle
 * after them, so a test can read the outcome right after the call. Queued work on the Robolectric
 * main looper runs only when it is idled.
 */
package com.security.applock.ui.password;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.drarevia.supercleanmaster.R;
import com.security.applock.widget.PatternLockView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.AppState;
import app.lock.core.databinding.FragmentPinCodeBinding;

/** Starts the lock's screens and draws on them as a user would (tests only). */
public final class LockScreens {

    /**
     * Wraps the action in an explicit intent for PasswordActivity.
     */
    public static PasswordActivity start(String action) {
        return start(new Intent(RuntimeEnvironment.getApplication(), PasswordActivity.class).setAction(action));
    }

    public static PasswordActivity start(Intent intent) {
        // Dropping the AppState singleton and the tracked activities keeps state, such as the
        // unlocked flag, from carrying over from an earlier activity in the same test.
        AppState.instance = null;
        AppState.activities.clear();
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
        // Lets posted work settle, so current() finds the starting fragment.
        idle();
        return activity;
    }

    /** The destination shown in the activity's nav_host_fragment. */
    public static Fragment current(androidx.fragment.app.FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination on screen. It changes as a flow moves
        // on, so tests call current again after each step.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws cells "0".."8" in order, then waits until the view has shown its answer. */
    public static void draw(PatternLockView view, String cells) {
        // The 3x3 grid uses the smaller side and is centred. For a 300x400 view the cell is 100
        // and the grid starts at y 50, so cell "5" (column 2, row 1) is touched at x 250, y 200.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length(); i++) {
            int c = cells.charAt(i) - '0';
            float x = (view.getWidth() - cell * 3) / 2 + (c % 3 + 0.5f) * cell;
            float y = (view.getHeight() - cell * 3) / 2 + (c / 3 + 0.5f) * cell;
            // All events share one timestamp: the first is a press and the rest are moves, with
            // the release at the last cell. An empty string sends no events.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length() - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        idle();
        // The clock then moves on by the view's result display time, so work the view delays until
        // its answer has shown runs before draw returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PatternLockView.RESULT_SHOW_MILLIS));
    }

    /** Types on the PIN pad; "x" is the delete key. */
    public static void type(PinCodeFragment fragment, String keys) {
        FragmentPinCodeBinding pad = (FragmentPinCodeBinding) fragment.binding;
        // Each key's digit is its index here; any key other than "x" or 0 to 9 falls outside the
        // array and throws.
        View[] digits = {pad.btn0, pad.btn1, pad.btn2, pad.btn3, pad.btn4, pad.btn5, pad.btn6, pad.btn7, pad.btn8, pad.btn9};
        for (char key : keys.toCharArray()) {
            click(key == 'x' ? pad.btnX : digits[key - '0']);
        }
    }

    public static void click(View view) {
        // Idling after each click lets each key's effect settle before the next key.
        view.performClick();
        idle();
    }
}
