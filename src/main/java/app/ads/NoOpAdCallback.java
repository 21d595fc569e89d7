/*
 * Holds one shared initialization-complete listener whose callback ignores the reported status and
 * does nothing.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpAdCallback implements OnInitializationCompleteListener {
    public static final NoOpAdCallback INSTANCE = new NoOpAdCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
