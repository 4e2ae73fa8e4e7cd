// Stands in for Room's RxRoom (shrunk name c.t.v.d_2): an Observable that runs the query on subscription and
// again after each committed write to one of its tables.
package c.t.v;

import c.t.o;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.Callable;

public class d_2 {
    public static <T> Observable<T> a(o db, boolean inTransaction, String[] tables, Callable<T> callable) {
        return Observable.create(source -> {
            final ObservableEmitter<T> emitter = source.serialize();
            final Runnable run = () -> {
                try {
                    T result;
                    if (inTransaction) {
                        db.c();
                        try {
                            result = callable.call();
                            db.r();
                        } finally {
                            db.f();
                        }
                    } else {
                        result = callable.call();
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            };
            db.tracker.observe(run, tables);
            emitter.setCancellable(() -> db.tracker.remove(run));
            run.run();
        });
    }
}
