// Stands in for the ads SDK's ad-loader builder binder: keeps the listeners; once built, a load
// delivers one placeholder native ad and reports it loaded, on the main looper.
package d.e.b.b.a.a0.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.e.b.b.i.a.h80;
import d.e.b.b.i.a.i80;
import d.e.b.b.i.a.nw;
import d.e.b.b.i.a.ny;

public class k0 extends h0 {
    public i80 a;
    public u3 b;
    public nw c;

    public void M1(i80 listener) throws RemoteException {
        a = listener;
    }

    public void m1(u3 listener) throws RemoteException {
        b = listener;
    }

    public void h1(nw options) throws RemoteException {
        c = options;
    }

    public h0 b() throws RemoteException {
        return this;
    }

    @Override
    public void h4(l2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a != null) {
                a.a.a(new h80(new ny()));
            }
            if (b != null) {
                b.a.e();
            }
        });
    }
}
