package d.c.p;

import java.io.File;

/** Stands in for the file downloader's clean-up of a cancelled download: deletes its partial file. */
public class a implements Runnable {
    public final String path;

    public a(int id, String path) {
        this.path = path;
    }

    @Override
    public void run() {
        new File(path + ".temp").delete();
    }
}
