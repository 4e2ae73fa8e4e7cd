// Stands in for the ads SDK's feature flags: each flag keeps its default; an instance also reads
// flags (a), as u.d.c does. There are no remote flags to load.
package d.e.b.b.i.a;

import android.content.Context;

public class au {
    public static final au a8 = new au(Boolean.FALSE);
    public static final au b8 = new au(Boolean.FALSE);
    public final Object d;

    public au(Object defaultValue) {
        d = defaultValue;
    }

    public static void c(Context context) {
    }

    public Object a(au flag) {
        return flag.d;
    }
}
