// Stands in for Play in-app update's module: the application context.
package d.e.b.d.a.a;

import android.content.Context;

public class i_2 {
    public final Context a;

    public i_2(Context context) {
        a = context;
    }
}
