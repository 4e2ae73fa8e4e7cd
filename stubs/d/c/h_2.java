package d.c;

/** Stands in for the file downloader's progress: n bytes downloaded of o in all (-1 when the server gives no length). */
public class h_2 {
    public final long n;
    public final long o;

    public h_2(long n, long o) {
        this.n = n;
        this.o = o;
    }
}
