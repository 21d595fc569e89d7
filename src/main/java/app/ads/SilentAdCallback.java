package app.ads;

/**
 * Shared instance; the callback only reads a constant and has no effect.
 */
public final class SilentAdCallback implements e.h.b.b.a.y.c_2 {
    public static final SilentAdCallback INSTANCE = new SilentAdCallback();

    @Override
    public final void a(e.h.b.b.a.y.b_2 adValue) {
        int i = AdApplication.defaultCode;
    }
}
