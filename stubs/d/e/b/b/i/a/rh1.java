// Stands in for the ads SDK's error logger.
package d.e.b.b.i.a;

import android.util.Log;

public class rh1 {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
