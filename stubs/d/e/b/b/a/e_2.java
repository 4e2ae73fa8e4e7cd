// Stands in for the ads SDK's AdLoader: the context, the loader binder c_5 and the request converter a.
package d.e.b.b.a;

import android.content.Context;

import d.e.b.b.a.a0.a.c4;
import d.e.b.b.a.a0.a.h0;

public class e_2 {
    public final c4 a;
    public final Context b;
    public final h0 c_5;

    public e_2(Context context, h0 loader, c4 converter) {
        b = context;
        c_5 = loader;
        a = converter;
    }
}
