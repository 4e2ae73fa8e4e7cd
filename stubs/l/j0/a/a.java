// Stands in for Retrofit's Gson converter factory (shrunk name): any type, read by Gson.
package l.j0.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import l.d0;
import l.h_2;

public class a extends h_2.a {
    private final Gson gson;

    public a(Gson gson) {
        this.gson = gson;
    }

    @Override
    public h_2 a(Type type, d0 retrofit) {
        return body -> gson.fromJson(body.charStream(), type);
    }
}
