/*
 * Covers the main screen: the fragment each of its three tabs puts in the container, the service
 * it starts, and how features are opened. start puts a feature id in the "data open function"
 * extra; -1 and an unknown id such as 99 open nothing. opened pops the next activity the screen
 * started and returns its short class name, or null if there was none. The last test builds the
 * started feature screen from that intent. It then checks that the screen is the app's last stack
 * item while alive, with main taking that place again once it is destroyed.
 */
package com.drarevia.supercleanmaster.screen.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drarevia.supercleanmaster.CleanMasterApp;
import com.drarevia.supercleanmaster.CleanerTestBase;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.screen.main.personal.FragmentPersional;
import com.drarevia.supercleanmaster.screen.main.tool.FragmentTool;
import com.drarevia.supercleanmaster.screen.phoneboost.PhoneBoostActivity;
import com.drarevia.supercleanmaster.service.ServiceManager;

import app.core.util.FeatureUtils.FeatureType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends CleanerTestBase {

    private MainActivity start(int feature) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("data open function", feature))
                .setup().get();
    }

    private String opened(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // getShortClassName drops the package prefix only for classes inside the component's
        // package, which is why the app-lock screen below keeps its full name.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void showsThreeTabsAndStartsServiceManager() {
        MainActivity main = start(-1);
        main.tabLayout.getTabAt(1).select();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof FragmentTool);
        main.tabLayout.getTabAt(2).select();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof FragmentPersional);
        assertEquals(ServiceManager.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        assertNull(opened(main));
    }

    @Test
    public void extraOrOpenFeatureOpensEachFeaturesScreenAndUnknownIdNothing() {
        assertEquals(".screen.phoneboost.PhoneBoostActivity", opened(start(FeatureType.CPU_COOLER.id)));
        assertNull(opened(start(99)));
        MainActivity main = start(-1);
        // The array is indexed by each FeatureType's id, so entry n is the expected screen for the
        // feature whose id is n. Four features share the boost screen.
        String[] screens = {".screen.junkfile.JunkFileActivity", ".screen.phoneboost.PhoneBoostActivity",
                ".screen.phoneboost.PhoneBoostActivity", ".screen.phoneboost.PhoneBoostActivity",
                ".screen.phoneboost.PhoneBoostActivity", ".screen.cleanNotification.NotificationCleanActivity",
                "com.security.applock.ui.splash.SplashActivity"};
        for (FeatureType type : FeatureType.values()) {
            main.openFeature(type);
            // opened consumes the started intent, so each iteration sees only the start its own
            // openFeature made.
            assertEquals(screens[type.id], opened(main));
        }
    }

    @Test
    public void featureScreenIsTitledAndOnTopOfStackWhileAlive() {
        MainActivity main = start(-1);
        main.openFeature(FeatureType.POWER_SAVING);
        ActivityController<PhoneBoostActivity> boost =
                Robolectric.buildActivity(PhoneBoostActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertEquals("Power Saving", ((TextView) boost.get().findViewById(R.id.tv_feature_title)).getText().toString());
        assertSame(boost.get(), CleanMasterApp.instance.getLastItem());
        boost.destroy();
        // Once the top screen is destroyed, main is the last item again.
        assertSame(main, CleanMasterApp.instance.getLastItem());
    }
}
