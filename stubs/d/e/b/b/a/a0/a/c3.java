// Stands in for the ads SDK's loader binder wrapping another loader.
package d.e.b.b.a.a0.a;

import android.os.RemoteException;

public class c3 extends h0 {
    private final h0 a;

    public c3(d3 loader) {
        a = loader;
    }

    @Override
    public void h4(l2 request) throws RemoteException {
        a.h4(request);
    }
}
