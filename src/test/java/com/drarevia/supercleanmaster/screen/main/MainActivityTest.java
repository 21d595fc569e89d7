package com.drarevia.supercleanmaster.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.drarevia.supercleanmaster.CleanMasterApp;
import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.screen.junkfile.JunkFileActivity;
import com.drarevia.supercleanmaster.screen.main.personal.FragmentPersional;
import com.drarevia.supercleanmaster.screen.main.tool.FragmentTool;
import com.drarevia.supercleanmaster.screen.phoneboost.PhoneBoostActivity;

import app.core.util.FeatureUtils.FeatureType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start(int feature) {
        Intent intent = new Intent().putExtra("data open function", feature);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void showsThreeTabsAndStartsServiceManager() {
        MainActivity main = start(-1);
        assertEquals(3, main.tabLayout.getTabCount());
        main.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof FragmentTool);
        main.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof FragmentPersional);
        assertEquals("com.drarevia.supercleanmaster.service.ServiceManager",
                shadowOf(main).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void extraOpensItsFeatureAndUnknownIdOpensNothing() {
        Intent opened = shadowOf(start(FeatureType.CPU_COOLER.id)).getNextStartedActivity();
        assertEquals(PhoneBoostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(FeatureType.CPU_COOLER.id, opened.getIntExtra("data open function", -1));
        assertNull(shadowOf(start(99)).getNextStartedActivity());
    }

    @Test
    public void openFeatureOpensEachFeaturesScreen() {
        MainActivity main = start(-1);
        String[] screens = {JunkFileActivity.class.getName(), PhoneBoostActivity.class.getName(),
                PhoneBoostActivity.class.getName(), PhoneBoostActivity.class.getName(),
                PhoneBoostActivity.class.getName(),
                "com.drarevia.supercleanmaster.screen.cleanNotification.NotificationCleanActivity",
                "com.security.applock.ui.splash.SplashActivity"};
        for (FeatureType type : FeatureType.values()) {
            main.openFeature(type);
            assertEquals(screens[type.id], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void featureScreenIsTitledAndOnTopOfStackWhileAlive() {
        MainActivity main = start(-1);
        main.openFeature(FeatureType.POWER_SAVING);
        ActivityController<PhoneBoostActivity> boost = Robolectric.buildActivity(PhoneBoostActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        assertEquals("Power Saving",
                ((TextView) boost.get().findViewById(R.id.tv_feature_title)).getText().toString());
        assertSame(boost.get(), CleanMasterApp.instance.getLastItem());
        boost.destroy();
        assertSame(main, CleanMasterApp.instance.getLastItem());

        JunkFileActivity junk = Robolectric.buildActivity(JunkFileActivity.class).setup().get();
        assertEquals("Junk Files", ((TextView) junk.findViewById(R.id.tv_feature_title)).getText().toString());
    }
}
