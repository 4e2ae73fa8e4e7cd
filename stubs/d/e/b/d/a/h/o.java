// Stands in for Play core's Task: a finished result, handed to each success listener on its executor.
package d.e.b.d.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    private final T a;

    public o(T a) {
        this.a = a;
    }

    public o<T> a(Executor executor, b_2 listener) {
        executor.execute(() -> listener.c(a));
        return this;
    }
}
