// Stands in for RxJava 3's CompositeDisposable (shrunk name); hands on to io.reactivex.rxjava3.
package e.a.a.c;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class b_2 implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void d() {
        disposables.dispose();
    }

    @Override
    public void dispose() {
        d();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
