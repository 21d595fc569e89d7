/*
 * Opens the main screen's third tab and checks the personal fragment's header and the action of
 * each row. open builds a fresh MainActivity every time and keeps it in main. click relies on that
 * field: it clicks a row by id, drains the looper, and returns the next activity main started, so
 * it must follow an open. The header test rewrites the stored install time between two opens to
 * change the day count.
 */
package com.drarevia.supercleanmaster.screen.main.personal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarevia.supercleanmaster.CleanerTestBase;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.screen.main.MainActivity;
import com.drarevia.supercleanmaster.screen.setting.SettingActivity;

import app.cleaner.base.core.data.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FragmentPersionalTest extends CleanerTestBase {
    private MainActivity main;

    private FragmentPersional open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 2 is the third tab, which holds this fragment.
        main.tabLayout.getTabAt(2).select();
        idle();
        return (FragmentPersional) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private Intent click(FragmentPersional fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void headerCountsDaysSinceInstallAndOneOnInstallDay() {
        // On the install day itself, the count reads 1 rather than 0.
        assertEquals("Super Clean Master has protected your phone for 1 day(s)",
                open().tvPersionalHeader.getText().toString());
        // Three days and one second ago reads 3. Together with the check above, the count is the
        // number of whole days elapsed, but never less than 1.
        Settings.prefs.edit().putLong("time install app", System.currentTimeMillis() - 3 * 86_400_000L - 1000).apply();
        assertEquals("Super Clean Master has protected your phone for 3 day(s)",
                open().tvPersionalHeader.getText().toString());
    }

    @Test
    public void eachRowDoesItsAction() {
        FragmentPersional fragment = open();
        assertEquals(SettingActivity.class.getName(), click(fragment, R.id.ll_settings).getComponent().getClassName());

        Intent email = click(fragment, R.id.ll_feedback);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:feedback@example.com", email.getDataString());
        assertEquals("Feedback on Super Clean Master", email.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent share = click(fragment, R.id.ll_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is checked, which must be the app's own package as the id parameter.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.drarevia.supercleanmaster"));

        assertEquals("https://www.example.com/community", click(fragment, R.id.ll_like_fb).getDataString());
        assertEquals("https://www.example.com/apps", click(fragment, R.id.ll_game).getDataString());
        // As with share, only the id parameter at the end of the link is checked.
        assertTrue(click(fragment, R.id.ll_upgrade).getDataString().endsWith("details?id=com.drarevia.supercleanmaster"));
    }
}
