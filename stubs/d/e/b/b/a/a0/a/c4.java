// Stands in for the ads SDK's request converter; the stand-in loader takes the request as it is.
package d.e.b.b.a.a0.a;

import android.content.Context;

public class c4 {
    public static final c4 a = new c4();

    public l2 a(Context context, l2 request) {
        return request;
    }
}
