// Stands in for the ads SDK's initialisation listener: marks the SDK initialised and calls back
// the waiting listeners.
package d.e.b.b.a.a0.a;

import d.e.b.b.a.z.c_2;

import java.util.ArrayList;
import java.util.List;

public class t2 {
    private final u2 a;

    public t2(u2 manager) {
        a = manager;
    }

    public void b() {
        List<c_2> waiting;
        synchronized (a.a_5) {
            a.c_5 = false;
            a.d_4 = true;
            waiting = new ArrayList<>(a.b);
            a.b.clear();
        }
        for (c_2 listener : waiting) {
            listener.a(a.a());
        }
    }
}
