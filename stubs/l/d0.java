// Stands in for Retrofit (shrunk name): builds GET calls from @GET/@Query annotations and runs them with OkHttp.
// The "content.base.url" system property, when set, replaces the base URL (points the app at a local server).
package l;

import i.w;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class d0 {
    private final OkHttpClient client;
    private final w baseUrl;
    private final List<h_2.a> converterFactories;
    private final List<e_2.a> adapterFactories;
    public final boolean f;
    private final Map<Method, Function<Object[], Object>> serviceMethods = new ConcurrentHashMap<>();

    public d0(OkHttpClient client, w baseUrl, List<h_2.a> converterFactories, List<e_2.a> adapterFactories,
              Executor callbackExecutor, boolean validateEagerly) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.adapterFactories = adapterFactories;
        this.f = validateEagerly;
    }

    /** Parses the method's annotations once; the result turns call arguments into the adapted call. */
    public Function<Object[], Object> b(Method method) {
        return serviceMethods.computeIfAbsent(method, this::parse);
    }

    /** The first converter for type from the factories after skipPast (all of them when null). */
    public h_2 c(Type type, h_2.a skipPast) {
        for (int i = converterFactories.indexOf(skipPast) + 1; i < converterFactories.size(); i++) {
            h_2 converter = converterFactories.get(i).a(type, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("No converter for " + type);
    }

    public static Class<?> d(Type type) {
        // Type variables, wildcards and generic arrays fail this cast; Retrofit's raw-type lookup
        // handles them.
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    public static Type e(Type type) {
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("No type argument in " + type);
        }
        // Wildcards are returned as they are; Retrofit's lookup gives their upper bound.
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    private Function<Object[], Object> parse(Method method) {
        // Only @GET with @Query parameters is supported, a small part of Retrofit's annotations.
        GET get = method.getAnnotation(GET.class);
        if (get == null) {
            throw new IllegalArgumentException("No @GET path on " + method);
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        String[] names = new String[annotations.length];
        for (int i = 0; i < names.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Query) {
                    names[i] = ((Query) annotation).value();
                }
            }
            if (names[i] == null) {
                throw new IllegalArgumentException("Parameter " + (i + 1) + " of " + method + " has no @Query name");
            }
        }
        Type returnType = method.getGenericReturnType();
        e_2 adapter = null;
        for (int i = 0; adapter == null && i < adapterFactories.size(); i++) {
            adapter = adapterFactories.get(i).a(returnType);
        }
        if (adapter == null) {
            throw new IllegalArgumentException("No call adapter for " + returnType);
        }
        // Always converts to the first type argument, whereas Retrofit asks the call adapter for
        // its response type.
        h_2 converter = c(e(returnType), null);
        e_2 callAdapter = adapter;
        return args -> callAdapter.a(() -> {
            String override = System.getProperty("content.base.url");
            HttpUrl base = override != null ? HttpUrl.get(override) : baseUrl.a;
            HttpUrl.Builder url = base.resolve(get.value()).newBuilder();
            for (int i = 0; i < names.length; i++) {
                if (args[i] != null) {
                    url.addQueryParameter(names[i], String.valueOf(args[i]));
                }
            }
            try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                if (!response.isSuccessful()) {
                    // Non-2xx replies fail with IOException, whereas Retrofit's body adapters
                    // raise HttpException.
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                return converter.a(response.body());
            }
        });
    }
}
