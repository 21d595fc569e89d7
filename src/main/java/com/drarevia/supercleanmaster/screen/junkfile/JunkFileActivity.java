/*
 * Opens the shared feature layout and sets its title to the junk files feature's title resource.
 */
package com.drarevia.supercleanmaster.screen.junkfile;

import android.os.Bundle;
import android.widget.TextView;

import com.drarevia.supercleanmaster.R;

import app.core.base.BaseActivity;
import app.core.util.FeatureUtils;

/**
 * The junk files screen, titled with its feature.
 */
public class JunkFileActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        ((TextView) findViewById(R.id.tv_feature_title)).setText(FeatureUtils.FeatureType.JUNK_FILES.title);
    }
}
