/*
 * Starts the app the way a launcher would, under Robolectric, and prints what each screen shows.
 * main hands the nested Launch class to JUnitCore, whose @RunWith sets up the Android environment.
 * The test builds the activity named by the package's launch intent, advances virtual time by four
 * seconds, then builds the activity that the first one started, if any. For each screen it prints
 * the class name and the text of every shown, non-empty TextView, walking the decor view depth
 * first. The process exits with 0 only when the run had no failures.
 */
package com.drarevia.supercleanmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Not a test: starts the app under Robolectric as Android does (the manifest's launcher activity),
 * lets the splash delay pass, and prints each screen. Command: README.md.
 */
public class AppRunner {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            String app = RuntimeEnvironment.getApplication().getPackageName();
            Activity activity = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
            // Four seconds of virtual time lets posts that the first screen delayed run. Only one
            // follow-on activity is read, so any later screen is not printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) start(next);
        }

        static Activity start(Intent intent) throws Exception {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Drains work posted during creation so the printed texts are the settled ones.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
            return activity;
        }

        static void print(View view) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                System.out.println("   " + ((TextView) view).getText());
            }
            // The instanceof test sits in the loop condition, so a leaf view runs no iterations
            // and is never cast.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
