// Stand-in for the Google Mobile Ads SDK (not available here): BaseAdView.
package e.h.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

import e.h.b.b.e.a.nb0;

public abstract class k_2 extends FrameLayout {
    private c_2 listener;
    private String adUnitId;
    private g_2 adSize;

    protected k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd: the listener is read when the answer arrives on the main looper. */
    public void a(f_2 request) {
        nb0.b(getContext(), error -> {
            if (listener == null) return;
            if (error == null) listener.e(); else listener.c(error);
        });
    }
}
