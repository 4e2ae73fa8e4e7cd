// Stands in for the shrunk ViewCompat of androidx.core; hands on to it.
package c.i.n;

import android.view.View;

import androidx.core.view.ViewCompat;

public class a0 {
    public static boolean F(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
