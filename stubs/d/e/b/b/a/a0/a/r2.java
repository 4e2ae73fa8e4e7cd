// Stands in for the ads SDK's other task that initialises it on an executor; it runs as q2 does.
package d.e.b.b.a.a0.a;

import android.content.Context;

import d.e.b.b.a.z.c_2;

public class r2 extends q2 {
    public r2(u2 manager, Context context, c_2 listener) {
        super(manager, context, listener);
    }
}
