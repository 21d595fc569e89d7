package app.cleaner.base.core.ui.splash;

import android.app.Activity;
import android.content.Intent;

import com.drarevia.supercleanmaster.screen.main.MainActivity;

/**
 * Posted by the cleaner's splash: opens the main screen and closes the splash.
 */
public class SplashDelayRunnable implements Runnable {
    public final Activity activity;

    public SplashDelayRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the splash takes it off the back stack, so Back from the main screen does not
        // return to it.
        activity.finish();
    }
}
