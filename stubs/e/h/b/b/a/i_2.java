// Stand-in for the Google Mobile Ads SDK (not available here): AdView (banner).
package e.h.b.b.a;

import android.content.Context;

public final class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
