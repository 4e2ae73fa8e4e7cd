// Stands in for Retrofit's Gson converter factory (shrunk name): any type, read by Gson.
package l.j0.a;

import d.e.e.j_2;

import java.lang.reflect.Type;

import l.d0;
import l.h_2;

public class a extends h_2.a {
    private final j_2 gson;

    public a(j_2 gson) {
        this.gson = gson;
    }

    @Override
    public h_2 a(Type type, d0 retrofit) {
        return body -> gson.b(body.charStream(), type);
    }
}
