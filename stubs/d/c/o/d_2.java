package d.c.o;

import d.c.i_2;

/** Stands in for the file downloader's cancel delivery: tells the request's listener it was cancelled. */
public class d_2 implements Runnable {
    public final a request;

    public d_2(a request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.l != null) {
            request.l.a(i_2.CANCELLED);
        }
    }
}
