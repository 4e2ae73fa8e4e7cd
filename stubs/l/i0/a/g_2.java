// Stands in for Retrofit's RxJava 3 call adapter factory (shrunk name): e.a.a.b.d_2<T> return types.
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
        if (d0.d(returnType) != e.a.a.b.d_2.class) {
            return null;
        }
        return call -> {
            Observable<Object> observable = Observable.fromCallable(call);
            return new e.a.a.b.d_2<>(scheduler == null ? observable : observable.subscribeOn(scheduler));
        };
    }
}
