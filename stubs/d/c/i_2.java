package d.c;

/** Stands in for the file downloader's request status. */
public enum i_2 {
    RUNNING, COMPLETED, FAILED, CANCELLED, UNKNOWN
}
