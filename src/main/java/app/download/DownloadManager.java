/*
 * Tracks one download by its id: cancelDownload stops it in the b_2 queue, and updateProgress
 * turns byte counts into a percent and readable sizes, saves the id to preferences and pushes a
 * DownloadHistory to historySubject. One shared instance comes from getInstance; cancelDownload
 * and updateProgress both read downloadId, so it must be assigned first.
 */
package app.download;

import android.content.Context;
import android.util.Log;

import c.x.t;

import app.support.PrefsHelper;
import app.support.ToastHelper;

import d.c.h_2;
import d.c.i_2;
import d.c.n.b_2;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.text.NumberFormat;
import java.util.concurrent.Future;

public class DownloadManager {

    /**
     * Created on the first getInstance call, and the synchronized method keeps two threads from
     * each making one.
     */
    public static DownloadManager instance;
    public int downloadId;
    public final ToastHelper toastHelper = new ToastHelper();
    public final PublishSubject<DownloadHistory> historySubject = PublishSubject.create();

    public static synchronized DownloadManager getInstance() {
        if (instance != null) {
            return instance;
        }
        return instance = new DownloadManager();
    }

    public void cancelDownload() {
        d.c.o.a request = b_2.a().a.get(downloadId);
        // A missing request counts as UNKNOWN, so only a request in the RUNNING state is
        // cancelled; in every other case the method only logs.
        if (i_2.RUNNING == (request != null ? request.s : i_2.UNKNOWN)) {
            b_2 queue = b_2.a();
            d.c.o.a cancelRequest = queue.a.get(downloadId);
            if (cancelRequest != null) {
                // The state becomes CANCELLED before the future is interrupted, then further work
                // goes to two executors and the entry is removed from the queue map.
                cancelRequest.s = i_2.CANCELLED;
                Future future = cancelRequest.f;
                if (future != null) {
                    future.cancel(true);
                }
                ((d.c.j.b_2) d.c.j.a.a().a).c.execute(new d.c.o.d_2(cancelRequest));
                String path = t.M(cancelRequest.c, cancelRequest.d_4);
                ((d.c.j.b_2) d.c.j.a.a().a).b.execute(new d.c.p.a(cancelRequest.q, path));
                queue.a.remove(Integer.valueOf(cancelRequest.q));
            }
        }
        Log.d("DownloadManager", "cancelDownload: " + this.downloadId);
    }

    public void clearSavedDownload(Context context) {
        PrefsHelper.putIntPref("DOWNLOAD_ID", 0, context);
        PrefsHelper.putStringPref("DOWNLOAD_KEY_NAME", "", context);
    }

    public void updateProgress(Context context, DownloadHistory history, h_2 progress) {
        PrefsHelper.putIntPref("DOWNLOAD_ID", downloadId, context);
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        // Example: n = 512 and o = 2048 give 0.25 × 100 = 25. With o = 0 the float division yields
        // Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int percent = (int) (((float) progress.n / progress.o) * 100);
        String downloadedSize = numberFormat.format((float) progress.n / 1024) + "KB";
        String downloadedSizeMb = numberFormat.format((float) progress.n / (1024 * 1024)) + "MB";
        String totalSize = numberFormat.format((float) progress.o / 1024) + " KB";
        String totalSizeMb = numberFormat.format((float) progress.o / (1024 * 1024)) + "MB";
        // The MB text is used only when the KB value exceeds 1024, so o = 3145728 gives 3072 KB
        // and is shown as 3MB, while exactly 1024 KB stays in KB.
        totalSize = (((float) progress.o / 1024) > 1024) ? totalSizeMb : totalSize;
        downloadedSize = (((float) progress.n / 1024) > 1024) ? downloadedSizeMb : downloadedSize;
        history.downloadedFileSize = downloadedSize;
        history.totalFileSize = totalSize;
        history.downloadProgress = percent;
        // PublishSubject delivers only to observers subscribed at this moment, so earlier
        // snapshots are not replayed to later subscribers.
        historySubject.onNext(history);
    }
}
