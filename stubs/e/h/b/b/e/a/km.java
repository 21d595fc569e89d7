// Stand-in for the Google Mobile Ads SDK (not available here): wraps the app's AdListener.
package e.h.b.b.e.a;

import e.h.b.b.a.c_2;

public final class km {
    public final c_2 a;

    public km(c_2 listener) {
        this.a = listener;
    }
}
