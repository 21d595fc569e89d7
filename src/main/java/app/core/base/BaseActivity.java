package app.core.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drarevia.supercleanmaster.CleanMasterApp;
import com.drarevia.supercleanmaster.screen.cleanNotification.NotificationCleanActivity;
import com.drarevia.supercleanmaster.screen.junkfile.JunkFileActivity;
import com.drarevia.supercleanmaster.screen.phoneboost.PhoneBoostActivity;
import com.security.applock.ui.splash.SplashActivity;

import app.core.util.FeatureUtils;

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

    /**
     * Opens the screen of a feature; the feature's id goes along as "data open function".
     */
    public void openFeature(FeatureUtils.FeatureType type) {
        Intent intent;
        switch (type) {
            case JUNK_FILES:
                intent = new Intent(this, JunkFileActivity.class);
                break;
            case NOTIFICATION_MANAGER:
                intent = new Intent(this, NotificationCleanActivity.class);
                break;
            case APP_LOCK:
                intent = new Intent(this, SplashActivity.class);
                break;
            default:
                intent = new Intent(this, PhoneBoostActivity.class);
                break;
        }
        intent.putExtra("data open function", type.id);
        startActivity(intent);
    }
}
