package d.c.o;

import android.util.Log;

import c.x.t;

import d.c.c_2;
import d.c.h_2;
import d.c.i_2;
import d.c.n.b_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the file downloader's request (a small replacement, not the library): a(...) downloads
 * the link over HTTP into dir c under file name d_4 (through a ".temp" file), reports progress on the
 * main thread and is tracked in the queue under id q while it runs.
 */
public class a implements Runnable {
    public static final AtomicInteger ids = new AtomicInteger();
    public final String link;
    public final String c;
    public final String d_4;
    public volatile i_2 s = i_2.UNKNOWN;
    public Future f;
    public int q;
    public c_2 p;
    public d.c.a l;

    public a(String link, String dir, String fileName) {
        this.link = link;
        this.c = dir;
        this.d_4 = fileName;
    }

    /** Starts the download and returns its id. */
    public int a(c_2 progress, d.c.a listener) {
        p = progress;
        l = listener;
        q = ids.incrementAndGet();
        s = i_2.RUNNING;
        b_2.a().a.put(q, this);
        f = d.c.j.a.a().a.a.submit(this);
        return q;
    }

    @Override
    public void run() {
        Executor main = d.c.j.a.a().a.c;
        File temp = new File(t.M(c, d_4) + ".temp");
        i_2 end = i_2.FAILED;
        try {
            URLConnection connection = new URL(link).openConnection();
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; s == i_2.RUNNING && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    h_2 now = new h_2(done += n, total);
                    main.execute(() -> {
                        if (s == i_2.RUNNING && p != null) p.a(now);
                    });
                }
            }
            if (s == i_2.RUNNING && temp.renameTo(new File(c, d_4))) {
                end = i_2.COMPLETED;
            }
        } catch (IOException e) {
            Log.w("downloader", "download failed: " + link, e);
        }
        temp.delete();
        // A cancelled request was already taken off the queue and its listener told (d_2).
        if (s == i_2.CANCELLED) {
            return;
        }
        s = end;
        b_2.a().a.remove(q);
        i_2 status = end;
        main.execute(() -> l.a(status));
    }
}
