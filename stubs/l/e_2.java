// Stands in for Retrofit's CallAdapter and CallAdapter.Factory (shrunk names).
package l;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public interface e_2 {
    /** Wraps the blocking call (request, then converted body) in the declared return type. */
    Object a(Callable<?> call);

    abstract class a {
        /** The adapter for this return type, or null when this factory doesn't handle it. */
        public abstract e_2 a(Type returnType);
    }
}
