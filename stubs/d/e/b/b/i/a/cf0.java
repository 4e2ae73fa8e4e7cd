// Stands in for the ads SDK's executors: a background pool and a serial one.
package d.e.b.b.i.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class cf0 {
    public static final ExecutorService a = Executors.newCachedThreadPool();
    public static final ExecutorService b = Executors.newSingleThreadExecutor();
}
