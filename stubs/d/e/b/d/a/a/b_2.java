// Stands in for Play in-app update's manager: no update is available unless a test calls
// setTestState; a() completes a downloaded update and reports it installed (4) to the listeners.
package d.e.b.d.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import d.e.b.d.a.h.o;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static int availability = 1;
    private static int installStatus;
    private final Context context;
    private final List<d.e.b.d.a.d.b_2> listeners = new ArrayList<>();

    public b_2(Context context) {
        this.context = context;
    }

    /** Test-only: what the next update check reports (availability 1 none, 2 available; install status 0 none, 11 downloaded). */
    public static void setTestState(int updateAvailability, int status) {
        availability = updateAvailability;
        installStatus = status;
    }

    public static int installStatus() {
        return installStatus;
    }

    /**
     * Unlike Play, which asks the Play Store, this answers at once from the test state.
     */
    public o<a> b() {
        PendingIntent flow = availability != 2 ? null : PendingIntent.getActivity(context, 0,
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())),
                PendingIntent.FLAG_IMMUTABLE);
        return new o<>(new a(availability, installStatus, flow));
    }

    public boolean d(a info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent flow = info.a(c_2.a(updateType));
        if (flow == null) {
            return false;
        }
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }

    /**
     * Unlike Play, which installs the update and restarts the app, this only reports status 4.
     */
    public void a() {
        if (installStatus != 11) {
            return;
        }
        installStatus = 4;
        availability = 1;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (d.e.b.d.a.d.b_2 listener : new ArrayList<>(listeners)) {
                listener.a(new d.e.b.d.a.d.d_2(4));
            }
        });
    }

    public synchronized void c(d.e.b.d.a.d.b_2 listener) {
        listeners.add(listener);
    }

    public synchronized void e(d.e.b.d.a.d.b_2 listener) {
        listeners.remove(listener);
    }
}
