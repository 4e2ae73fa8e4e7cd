// Stands in for the ads SDK's ad-loader binder: h4 loads an ad for a request.
package d.e.b.b.a.a0.a;

import android.os.RemoteException;

public class h0 {
    public void h4(l2 request) throws RemoteException {
    }
}
