// Stand-in for the Google Mobile Ads SDK (not available here): the NativeAd implementation; holds only a
// headline, every optional asset is null.
package e.h.b.b.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class z40 extends NativeAd {
    public final Assets a_4 = new Assets("Test ad");
    /** Icon, null when the ad has none. */
    public Image c;

    @Override
    public Double getStarRating() {
        return null;
    }

    /** Text assets: b headline, e body, j call to action, l price, k store, h advertiser. */
    public static final class Assets {
        private final String headline;

        Assets(String headline) {
            this.headline = headline;
        }

        public String b() throws RemoteException { return headline; }

        public String e() throws RemoteException { return null; }

        public String j() throws RemoteException { return null; }

        public String l() throws RemoteException { return null; }

        public String k() throws RemoteException { return null; }

        public String h() throws RemoteException { return null; }
    }

    public static final class Image {
        public Drawable b;
    }
}
