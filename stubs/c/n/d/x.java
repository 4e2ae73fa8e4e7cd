// Stands in for the shrunk fragment host callback of androidx.fragment: the host's context.
package c.n.d;

import android.content.Context;

public class x {
    public final Context o;

    public x(Context o) {
        this.o = o;
    }
}
