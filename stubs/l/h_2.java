// Stands in for Retrofit's Converter and Converter.Factory (shrunk names).
package l;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface h_2 {
    Object a(ResponseBody body) throws IOException;

    abstract class a {
        /** The converter of a response body to type, or null when this factory doesn't handle it. */
        public abstract h_2 a(Type type, d0 retrofit);
    }
}
