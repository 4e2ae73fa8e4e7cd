// Stands in for the ads SDK's task that initialises it on an executor.
package d.e.b.b.a.a0.a;

import android.content.Context;

import d.e.b.b.a.z.c_2;

public class r2 implements Runnable {
    private final u2 a;
    private final Context b;

    public r2(u2 manager, Context context, c_2 listener) {
        a = manager;
        b = context;
    }

    @Override
    public void run() {
        a.d(b);
    }
}
