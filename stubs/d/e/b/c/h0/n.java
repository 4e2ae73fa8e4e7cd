// Stands in for the shrunk material SnackbarManager: shows one bar at a time and times it out.
package d.e.b.c.h0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class n {
    private static n instance;
    /** Lock. */
    public final Object a = new Object();
    /** Posts the timeouts, each with its record as the message object. */
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        synchronized (this.a) {
            c_2 record = (c_2) message.obj;
            if (record == this.c || record == this.d) a(record, 2);
        }
        return true;
    });
    /** The record shown now, and the one waiting to be shown. */
    public c_2 c;
    public c_2 d;

    public static synchronized n b() {
        if (instance == null) instance = new n();
        return instance;
    }

    /** Dismisses the record's bar with the given event. */
    public boolean a(c_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        record.a.b(event);
        return true;
    }

    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    /** Dismisses the bar of this callback, shown or waiting. */
    public void e(b_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) a(c, event);
            else if (d(callback)) a(d, event);
        }
    }

    /** Called once a bar is gone: shows the next one. */
    public void f(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            } else if (d(callback)) {
                d = null;
            }
        }
    }

    /** Schedules the record's timeout (none when indefinite). */
    public void g(c_2 record) {
        if (record.b == -2) return;
        int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), millis);
    }

    /** Shows the waiting record when none is shown. */
    public void h() {
        if (c == null && d != null) {
            c = d;
            d = null;
            c.a.a();
            g(c);
        }
    }

    /** A bar as the manager sees it: a() show, b(event) dismiss. */
    public interface b_2 {
        void a();

        void b(int event);
    }

    public static class c_2 {
        public final b_2 a;
        /** Duration. */
        public int b;

        public c_2(int duration, b_2 callback) {
            b = duration;
            a = callback;
        }
    }
}
