// Stands in for the ads SDK's settings manager: one per process; c_5 initialising, d_4 initialised,
// b the waiting listeners, f the settings binder, g the request configuration.
package d.e.b.b.a.a0.a;

import android.content.Context;
import android.os.RemoteException;

import d.e.b.b.a.q;
import d.e.b.b.a.z.b_2;
import d.e.b.b.a.z.c_2;
import d.e.b.b.i.a.nf0;

import java.util.ArrayList;
import java.util.List;

public class u2 {
    private static u2 h;
    public final Object a_5 = new Object();
    public final Object e = new Object();
    public final List<c_2> b = new ArrayList<>();
    public boolean c_5;
    public boolean d_4;
    public g1 f;
    public q g = new q(-1, -1, null, new ArrayList<>());

    public static synchronized u2 b() {
        if (h == null) {
            h = new u2();
        }
        return h;
    }

    public b_2 a() {
        return new b_2();
    }

    public void e(Context context) {
        if (f == null) {
            f = new g1();
        }
    }

    public void d(Context context) {
        try {
            f.a();
        } catch (RemoteException e) {
            nf0.h("Ads initialisation failed", e);
        }
    }
}
