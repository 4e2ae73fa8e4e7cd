// Stands in for the ads SDK's background ad-load task.
package d.e.b.b.a;

import android.os.RemoteException;

import d.e.b.b.a.a0.a.l2;
import d.e.b.b.i.a.nf0;

/**
 * Converts the request with the loader's converter and passes it to the loader binder; a
 * RemoteException is only logged.
 */
public class j0 implements Runnable {
    private final e_2 a;
    private final l2 b;

    public j0(e_2 loader, l2 request) {
        a = loader;
        b = request;
    }

    @Override
    public void run() {
        try {
            a.c_5.h4(a.a.a(a.b, b));
        } catch (RemoteException e) {
            nf0.e("Failed to load ad.", e);
        }
    }
}
