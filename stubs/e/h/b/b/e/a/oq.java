// Stand-in for the Google Mobile Ads SDK (not available here): ad loader builder state; "new oq()" has no context and loads nothing.
package e.h.b.b.e.a;

import android.content.Context;

public class oq implements ho {
    final Context context;
    final String adUnitId;
    a50 nativeListener;
    wt options;
    km adListener;

    public oq() {
        this(null, null);
    }

    oq(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void N2(a50 listener) {
        nativeListener = listener;
    }

    @Override
    public void X2(wt options) {
        this.options = options;
    }

    @Override
    public void f1(km listener) {
        adListener = listener;
    }

    @Override
    public nq b() {
        return new nq(this);
    }
}
