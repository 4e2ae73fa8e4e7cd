// Stands in for Retrofit's CompletableFuture call adapter factory (shrunk name).
package l;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

public class g_2 extends e_2.a {
    public static final e_2.a a = new g_2();

    @Override
    public e_2 a(Type returnType) {
        if (d0.d(returnType) != CompletableFuture.class) {
            return null;
        }
        // Blocks a common-pool thread, whereas Retrofit enqueues the call asynchronously.
        return call -> CompletableFuture.supplyAsync(() -> {
            try {
                return call.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        });
    }
}
