/*
 * Passes each value given to k on to the wrapped observer at most once. k raises the shared
 * pending flag before calling super.k, and the wrapper added in f delivers only if it can clear
 * that flag.
 */
package app.support;

import android.util.Log;

import c.q.n;
import c.q.s;
import c.q.v;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends s<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(n owner, v<? super T> observer) {

        if (e()) {
            Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Deliver a value only once after it has been set
        super.f(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.a(t);
            }
        });
    }

    @Override
    public void k(T t) {
        pending.set(true);
        super.k(t);
    }


}
