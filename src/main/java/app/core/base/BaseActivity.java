package app.core.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drarevia.supercleanmaster.CleanMasterApp;

/**
 * Base of the cleaner's screens: each one is on CleanMasterApp.stack while it lives.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CleanMasterApp.stack.add(this);
    }

    @Override
    protected void onDestroy() {
        CleanMasterApp.stack.remove(this);
        super.onDestroy();
    }
}
