// Stands in for Retrofit's built-in converters (shrunk name): ResponseBody (buffered) and Void.
package l;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class c_2 extends h_2.a {
    @Override
    public h_2 a(Type type, d0 retrofit) {
        if (type == ResponseBody.class) {
            return body -> ResponseBody.create(body.bytes(), body.contentType());
        }
        return type == Void.class ? body -> null : null;
    }
}
