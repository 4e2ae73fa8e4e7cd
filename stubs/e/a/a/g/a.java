// Stands in for RxJava 3's PublishSubject (shrunk name); hands on to io.reactivex.rxjava3.
package e.a.a.g;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class a<T> extends e.a.a.b.d_2<T> {
    private final PublishSubject<T> subject;

    public a() {
        this(PublishSubject.create());
    }

    private a(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public void c(T value) {
        subject.onNext(value);
    }
}
