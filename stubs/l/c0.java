// Stands in for the invocation handler of Retrofit's service proxy (shrunk name).
package l;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class c0 implements InvocationHandler {
    private final d0 retrofit;

    public c0(d0 retrofit, Class<?> service) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (method.isDefault() && y.c.a) {
            return InvocationHandler.invokeDefault(proxy, method, args);
        }
        // Null args are passed on as null here; Retrofit swaps in an empty array.
        return retrofit.b(method).apply(args);
    }
}
