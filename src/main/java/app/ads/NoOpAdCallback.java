package app.ads;

/**
 * Shared instance whose callback ignores the value it receives.
 */
public final class NoOpAdCallback implements e.h.b.b.a.y.c_2 {
    public static final NoOpAdCallback INSTANCE = new NoOpAdCallback();

    @Override
    public final void a(e.h.b.b.a.y.b_2 adValue) {
    }
}
