package d.c;

/** Stands in for the file downloader's progress listener. */
public interface c_2 {
    void a(h_2 progress);
}
