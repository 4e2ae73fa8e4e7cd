// Stands in for Play in-app update's AppUpdateInfo: a availability (2 available), b install status
// (11 downloaded); a(options) gives the intent that starts the update flow, null if none is allowed.
package d.e.b.d.a.a;

import android.app.PendingIntent;

public class a {
    public final int a;
    public final int b;
    public final PendingIntent c;

    public a(int a, int b, PendingIntent c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public PendingIntent a(c_2 options) {
        return c;
    }
}
