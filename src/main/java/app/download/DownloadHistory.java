/*
 * Mutable progress snapshot that DownloadManager.updateProgress fills in place and then publishes;
 * the size fields hold formatted text such as 3MB, not byte counts.
 */
package app.download;

public class DownloadHistory {
    public int downloadProgress;
    public String downloadedFileSize;
    public String totalFileSize;

    @Override
    public String toString() {
        return "DownloadHistory{" +
                "downloadProgress=" + downloadProgress +
                ", downloadedFileSize=" + downloadedFileSize +
                ", totalFileSize=" + totalFileSize +
                '}';
    }
}
