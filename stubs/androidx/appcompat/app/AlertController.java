// Stands in for AppCompat's AlertController: only its parameter holder b_2, with the fields callers set.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b_2 {
        public final Context a;
        /** Positive button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Negative button text and listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        /** Custom view layout id (used when s is null and r is not 0), custom view, view spacing set. */
        public int r;
        public View s;
        public boolean t;

        public b_2(Context context) {
            a = context;
        }
    }
}
