/*
 * Forwards each d.c.c_2 progress callback to DownloadManager.updateProgress with the same
 * DownloadHistory and Context, so every emission reuses and overwrites one history object.
 */
package app.download;

import android.content.Context;

public class DownloadProgressListener implements d.c.c_2 {
    public final DownloadManager manager;
    public final DownloadHistory history;
    public final Context context;

    public DownloadProgressListener(DownloadManager manager, DownloadHistory history, Context context) {
        this.manager = manager;
        this.history = history;
        this.context = context;
    }

    @Override
    public void a(d.c.h_2 progress) {
        manager.updateProgress(context, history, progress);
    }
}
