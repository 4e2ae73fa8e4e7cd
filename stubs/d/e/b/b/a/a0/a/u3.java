// Stands in for the ads SDK's binder around an AdListener.
package d.e.b.b.a.a0.a;

import d.e.b.b.a.c_2;

public class u3 {
    public final c_2 a;

    public u3(c_2 listener) {
        a = listener;
    }
}
