// Stands in for the ads SDK's logger: b debug, h warning, e error.
package d.e.b.b.i.a;

import android.util.Log;

public class nf0 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
