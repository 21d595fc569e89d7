/*
 * Hosts the three main tabs, swapping each tab's fragment into fl_container when that tab is
 * selected. On creation it shows the first tab and starts ServiceManager. If the launching intent
 * carries a known feature id in "data open function", as the alarm reminders do, it then opens
 * that feature.
 */
package com.drarevia.supercleanmaster.screen.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.screen.main.home.FragmentHome;
import com.drarevia.supercleanmaster.screen.main.personal.FragmentPersional;
import com.drarevia.supercleanmaster.screen.main.tool.FragmentTool;
import com.drarevia.supercleanmaster.service.ServiceManager;
import com.google.android.material.tabs.TabLayout;

import app.core.base.BaseActivity;
import app.core.util.FeatureUtils;

/**
 * The cleaner's main screen: home, tool and personal tabs. Starts the notification bar service,
 * and opens the feature named by the int extra "data open function".
 */
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    /**
     * The three fragments are created once per activity, and the same instance is put back each
     * time its tab is selected again.
     */
    public final Fragment[] tabs = {new FragmentHome(), new FragmentTool(), new FragmentPersional()};
    public TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addOnTabSelectedListener(this);
        // The tab already selected does not trigger the newly added listener, so the first tab's
        // fragment is shown here directly.
        onTabSelected(tabLayout.getTabAt(0));
        startService(new Intent(this, ServiceManager.class));
        // The default -1 stands for no request. fromId returning null for it, or for any unknown
        // id, skips openFeature.
        FeatureUtils.FeatureType type = FeatureUtils.FeatureType.fromId(getIntent().getIntExtra("data open function", -1));
        if (type != null) {
            openFeature(type);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's position indexes tabs, so the tab order in the layout must match the array:
        // home, tool, personal.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, tabs[tab.getPosition()]).commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
