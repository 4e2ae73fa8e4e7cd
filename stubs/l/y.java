// Stands in for Retrofit's platform (shrunk name): a = Java 8 types usable, a() = main-thread executor.
package l;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class y {
    public static final y c = new y(Build.VERSION.SDK_INT >= 24);
    public final boolean a;

    y(boolean java8Types) {
        a = java8Types;
    }

    public Executor a() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
