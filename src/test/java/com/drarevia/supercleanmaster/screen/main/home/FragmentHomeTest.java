/*
 * Checks the home tab's storage and memory readouts, its two feature lists, and what a tapped
 * feature opens. Disk figures for the data directory are set through ShadowStatFs and memory
 * figures through the ActivityManager shadow before MainActivity is built. The values are
 * therefore in place when the home fragment first fills its views. A second test gives no totals
 * and expects 0% in both readouts.
 */
package com.drarevia.supercleanmaster.screen.main.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Environment;

import com.drarevia.supercleanmaster.CleanerTestBase;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.screen.main.MainActivity;
import com.drarevia.supercleanmaster.screen.phoneboost.PhoneBoostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

public class FragmentHomeTest extends CleanerTestBase {

    @Test
    public void showsStorageAndMemoryUsedAndOpensTappedFeature() {
        // 100 blocks with 25 free and 25 available leaves 75 used, which shows as 75%.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 10_000_000_000L;
        // 4 of 10 billion bytes free leaves 6 used, which shows as 60%.
        memory.availMem = 4_000_000_000L;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHome home = (FragmentHome) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertEquals("75%", home.tvStorageUsed.getText().toString());
        assertEquals(75, home.prgStorageUsed.progress);
        assertEquals("60%", home.tvMemoryUsed.getText().toString());
        assertEquals(60, home.prgMemoryUsed.progress);
        assertEquals(4, home.rcvHorizontal.getAdapter().getItemCount());
        assertEquals(3, home.rcvVertical.getAdapter().getItemCount());

        // Row 1 of the horizontal list is expected to open the boost screen.
        home.rcvHorizontal.getChildAt(1).performClick();
        idle();
        assertEquals(PhoneBoostActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsNoneUsedWhenTheHostReportsNoTotal() {
        // Zero total blocks, with memory left at the shadow's default, so neither readout has a
        // total to divide by.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 0, 0, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHome home = (FragmentHome) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertEquals("0%", home.tvStorageUsed.getText().toString());
        assertEquals("0%", home.tvMemoryUsed.getText().toString());
    }
}
