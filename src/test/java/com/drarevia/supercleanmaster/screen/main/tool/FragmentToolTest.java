/*
 * Checks the tools tab: how many features each of its two lists holds, and that tapping the third
 * security row, App Lock, starts the app-lock splash screen. After setup, the banner must be
 * visible and its shimmer placeholder gone. A second test calls the click handler on a fragment
 * never attached to an activity and expects it to return quietly.
 */
package com.drarevia.supercleanmaster.screen.main.tool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.drarevia.supercleanmaster.CleanerTestBase;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.screen.main.MainActivity;

import app.core.util.FeatureUtils.FeatureType;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FragmentToolTest extends CleanerTestBase {

    @Test
    public void listsFeaturesOpensTappedOneAndLoadsBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabLayout.getTabAt(1).select();
        idle();
        FragmentTool tool = (FragmentTool) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);

        assertEquals(4, tool.cleanBoostAdapter.getItemCount());
        assertEquals(3, tool.securityAdapter.getItemCount());
        // Index 2 is the third row, which is expected to be App Lock.
        View appLock = tool.rcvSecurity.getChildAt(2);
        assertEquals("App Lock", ((TextView) appLock.findViewById(R.id.tv_title)).getText().toString());
        appLock.performClick();
        assertEquals("com.security.applock.ui.splash.SplashActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertEquals(View.VISIBLE, tool.getView().findViewById(R.id.banner_container).getVisibility());
        assertEquals(View.GONE, tool.getView().findViewById(R.id.shimmer_container).getVisibility());
    }

    @Test
    public void tapWithoutActivityDoesNothing() {
        FragmentTool tool = new FragmentTool();
        // A fragment that is not attached has no activity to start from, so this call must not
        // throw.
        tool.onFunctionClick(FeatureType.JUNK_FILES);
        assertNull(tool.getActivity());
    }
}
