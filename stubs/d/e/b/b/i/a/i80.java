// Stands in for the ads SDK's binder around a native-ad loaded listener.
package d.e.b.b.i.a;

import d.e.b.b.a.d0.c_2;

public class i80 {
    public final c_2.c_3 a;

    public i80(c_2.c_3 listener) {
        a = listener;
    }
}
