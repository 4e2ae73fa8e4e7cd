// Stands in for Play core's TaskExecutors: a runs work on the main looper.
package d.e.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class c_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
