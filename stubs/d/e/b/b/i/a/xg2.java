// Stands in for the SDKs' precondition checks; c_5 holds the in-app update component.
package d.e.b.b.i.a;

import java.util.List;

/**
 * Throws when a module or value is null, or when a list's size differs from the expected count.
 */
public class xg2 {
    public static d.e.b.d.a.a.d_2 c_5;

    public static void D2(Object module, Class<?> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void u1(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void q4(String name, int count, List<?> list) {
        if (list.size() != count) {
            throw new IllegalArgumentException(name + ": expected " + count + " items, got " + list.size());
        }
    }
}
