// Stands in for Gson (shrunk name); hands on to com.google.gson.Gson.
package d.e.e;

import com.google.gson.Gson;

import java.io.Reader;
import java.lang.reflect.Type;

public final class j_2 {
    private final Gson gson = new Gson();

    public <T> T b(Reader json, Type type) {
        return gson.fromJson(json, type);
    }
}
