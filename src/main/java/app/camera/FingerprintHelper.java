/*
 * Starts fingerprint authentication on API 23 and later, forwarding each matched touch to
 * Callback.onSuccess and each unrecognised one to onFailure. startListening keeps the
 * CancellationSignal it passes to authenticate; stopListening cancels it and drops it, so the two
 * calls pair up.
 */
package app.camera;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Listens for a finger through Android's fingerprint API: a recognised finger calls onSuccess, an
 * unknown one onFailure. Without the hardware or an enrolled finger it does nothing.
 */
public class FingerprintHelper {

    /** Told the outcome of each touch. */
    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    public final Context context;
    public final Callback callback;
    public CancellationSignal cancellationSignal;

    public FingerprintHelper(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void startListening() {
        // FingerprintManager exists only from API 23 (M); earlier versions return without
        // listening.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        try {
            if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
                return;
            }
            // A fresh signal for each call; stopListening cancels only the latest one.
            cancellationSignal = new CancellationSignal();
            // No crypto object is passed, so success only means an enrolled finger matched.
            manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    callback.onSuccess();
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onFailure();
                }
            }, null);
        } catch (SecurityException e) {
            // Thrown when the fingerprint permission is missing; the exception is logged and
            // nothing listens.
            e.printStackTrace();
        }
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
