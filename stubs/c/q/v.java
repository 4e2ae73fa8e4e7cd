// Stands in for the shrunk Observer name of androidx.lifecycle.
package c.q;

public interface v<T> extends androidx.lifecycle.Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
