// Stands in for RxJava 3's Completable (shrunk name); hands on to io.reactivex.rxjava3.
package e.a.a.b;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.Callable;

public class b_2 extends Completable {
    private final CompletableSource source;

    public b_2(CompletableSource source) {
        this.source = source;
    }

    public static b_2 a(Callable<?> callable) {
        return new b_2(Completable.fromCallable(callable));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    public b_2 g(Scheduler scheduler) {
        return new b_2(subscribeOn(scheduler));
    }

    public b_2 b(Scheduler scheduler) {
        return new b_2(observeOn(scheduler));
    }

    public Disposable c() {
        return subscribe();
    }

    public Disposable d(Action onComplete) {
        return subscribe(onComplete);
    }
}
