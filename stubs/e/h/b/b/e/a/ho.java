// Stand-in for the Google Mobile Ads SDK (not available here): ad loader builder.
package e.h.b.b.e.a;

import android.os.RemoteException;

public interface ho {
    /** Adds the native ad loaded listener. */
    void N2(a50 listener) throws RemoteException;

    /** Sets native ad options. */
    void X2(wt options) throws RemoteException;

    /** Sets the ad listener. */
    void f1(km listener) throws RemoteException;

    /** Builds the loader. */
    nq b() throws RemoteException;
}
