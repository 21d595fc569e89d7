package com.drarevia.supercleanmaster.screen.phoneboost;

import android.os.Bundle;
import android.widget.TextView;

import com.drarevia.supercleanmaster.R;

import app.core.base.BaseActivity;
import app.core.util.FeatureUtils;

/**
 * The screen of the boost features, titled with the one named by "data open function".
 */
public class PhoneBoostActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        // The extra must name a feature; without it the screen is titled as Phone Boost.
        FeatureUtils.FeatureType type = FeatureUtils.FeatureType.fromId(
                getIntent().getIntExtra("data open function", FeatureUtils.FeatureType.PHONE_BOOST.id));
        ((TextView) findViewById(R.id.tv_feature_title)).setText(type.title);
    }
}
