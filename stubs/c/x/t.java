// Stands in for the shrunk precondition and path helpers (checkNotNull, checkArgument, path join).
package c.x;

import java.io.File;

public final class t {
    public static <T> T k(T ref, Object message) {
        if (ref == null) throw new NullPointerException(String.valueOf(message));
        return ref;
    }

    public static void e(boolean ok, Object message) {
        if (!ok) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static String M(String dir, String fileName) {
        return dir + File.separator + fileName;
    }
}
