// Stand-in for the Google Mobile Ads SDK (not available here): AdLoader.
package com.google.android.gms.ads;

import android.content.Context;

import e.h.b.b.e.a.nq;
import e.h.b.b.e.a.rm;

public class AdLoader {
    public final rm a_4;
    public final Context b;
    public final nq c;

    public AdLoader(Context context, nq loader, rm requestConverter) {
        this.b = context;
        this.c = loader;
        this.a_4 = requestConverter;
    }
}
