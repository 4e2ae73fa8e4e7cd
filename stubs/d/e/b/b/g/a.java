// Stands in for the ads SDK's object-wrapper binder interface; a_2.q0 wraps a binder.
package d.e.b.b.g;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
    class a_2 {
        public static a q0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(a.class.getName());
            return local instanceof a ? (a) local : () -> binder;
        }
    }
}
