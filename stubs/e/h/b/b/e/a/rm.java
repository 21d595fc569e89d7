// Stand-in for the Google Mobile Ads SDK (not available here): converts a request for a context.
package e.h.b.b.e.a;

import android.content.Context;

public final class rm {
    public static final rm a = new rm();

    public bq a(Context context, bq request) {
        return request;
    }
}
