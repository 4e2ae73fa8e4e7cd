package d.c;

/** Stands in for the file downloader's download listener: told once how a download ended (COMPLETED, FAILED or CANCELLED). */
public interface a {
    void a(i_2 status);
}
