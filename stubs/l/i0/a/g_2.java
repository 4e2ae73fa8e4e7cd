// Stands in for Retrofit's RxJava 3 call adapter factory (shrunk name): Observable<T> return types.
package l.i0.a;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.lang.reflect.Type;

import l.d0;
import l.e_2;

public class g_2 extends e_2.a {
    private final Scheduler scheduler;

    /** The call runs on the subscribing thread (so on the scheduler the caller picks), or on scheduler when given. */
    public g_2(Scheduler scheduler, boolean isAsync) {
        this.scheduler = scheduler;
    }

    @Override
    public e_2 a(Type returnType) {
        if (d0.d(returnType) != Observable.class) {
            return null;
        }
        return call -> {
            Observable<Object> observable = Observable.fromCallable(call);
            return scheduler == null ? observable : observable.subscribeOn(scheduler);
        };
    }
}
