package d.c.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for the file downloader's executors: a downloads, b background work, c the main thread (callbacks). */
public class b_2 {
    public final ExecutorService a = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "downloader");
        thread.setDaemon(true);
        return thread;
    });
    public final Executor b = a;
    public final Executor c = r -> new Handler(Looper.getMainLooper()).post(r);
}
