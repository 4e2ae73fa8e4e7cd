// Stands in for the ads SDK's settings binder: a() starts initialisation, which completes on the
// main looper through the listener given to I3.
package d.e.b.b.a.a0.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.e.b.b.i.a.i50;

public class g1 {
    public t2 a;
    public i50 b;
    public m3 c;

    public void I3(t2 listener) throws RemoteException {
        a = listener;
    }

    public void S1(i50 adapterCreator) throws RemoteException {
        b = adapterCreator;
    }

    public void H2(m3 configuration) throws RemoteException {
        c = configuration;
    }

    public void a() throws RemoteException {
        t2 listener = a;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::b);
        }
    }
}
