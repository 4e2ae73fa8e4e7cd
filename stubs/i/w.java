// Stands in for OkHttp's HttpUrl and its builder (shrunk names); hands on to okhttp3.HttpUrl.
package i;

import okhttp3.HttpUrl;

import java.util.List;

public final class w {
    public final HttpUrl a;
    /** The path segments; a URL ending in a slash ends with an empty segment. */
    public final List<String> f;

    w(HttpUrl url) {
        a = url;
        f = url.pathSegments();
    }

    @Override
    public String toString() {
        return a.toString();
    }

    public static final class a {
        private HttpUrl url;

        /** Parses input, resolved against base when one is given; an invalid URL throws. */
        public a d(w base, String input) {
            url = base == null ? HttpUrl.get(input) : base.a.resolve(input);
            if (url == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            return this;
        }

        public w a() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new w(url);
        }
    }
}
