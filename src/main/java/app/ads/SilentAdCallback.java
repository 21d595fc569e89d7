package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared instance whose callback ignores the status; it has no effect.
 */
public final class SilentAdCallback implements OnInitializationCompleteListener {
    public static final SilentAdCallback INSTANCE = new SilentAdCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
