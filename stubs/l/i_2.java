// Stands in for Retrofit's default call adapter factory (shrunk name): a Callable<T> return type gets the call itself.
package l;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class i_2 extends e_2.a {
    public i_2(Executor callbackExecutor) {
    }

    @Override
    public e_2 a(Type returnType) {
        return d0.d(returnType) == Callable.class ? call -> call : null;
    }
}
