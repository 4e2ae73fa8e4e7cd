// Stands in for RxJava 3's internal Functions (shrunk name): the empty action and the error consumer.
package e.a.a.e.b;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class a {
    public static final Action b = () -> { };
    public static final Consumer<Throwable> d_4 = error -> Log.e("RxJava", "Unhandled error", error);
}
