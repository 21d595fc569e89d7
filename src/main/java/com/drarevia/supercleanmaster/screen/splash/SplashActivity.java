/*
 * Shows the splash layout, binds its views, and after a 4000 ms delay hands control to a
 * SplashDelayRunnable built with this activity.
 */
package com.drarevia.supercleanmaster.screen.splash;

import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.drarevia.supercleanmaster.R;

import app.core.base.BaseActivity;
import app.cleaner.base.core.ui.splash.SplashDelayRunnable;

public class SplashActivity extends BaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_1);
    ButterKnife.bind(this);
    // leave the splash screen after a fixed delay
    Handler handler = new Handler();
    // The Handler is created on the main thread, so the runnable runs there four seconds after
    // onCreate.
    handler.postDelayed(new SplashDelayRunnable(this), 4000);
  }
}
