// Stands in for RxJava 3's Observable (shrunk name); hands on to io.reactivex.rxjava3.
package e.a.a.b;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class d_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public d_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public d_2<T> f(Scheduler scheduler) {
        return new d_2<>(subscribeOn(scheduler));
    }

    public d_2<T> b(Scheduler scheduler) {
        return new d_2<>(observeOn(scheduler));
    }

    public Disposable c(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
    }
}
