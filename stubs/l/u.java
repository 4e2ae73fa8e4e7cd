// Stands in for Retrofit's Optional converter factory (shrunk name): Optional<T> through the next converter of T.
package l;

import java.lang.reflect.Type;
import java.util.Optional;

public class u extends h_2.a {
    public static final h_2.a a = new u();

    @Override
    public h_2 a(Type type, d0 retrofit) {
        if (d0.d(type) != Optional.class) {
            return null;
        }
        h_2 next = retrofit.c(d0.e(type), this);
        return body -> Optional.ofNullable(next.a(body));
    }
}
