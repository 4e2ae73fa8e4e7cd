package d.c.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stands in for the file downloader's request queue: the running requests by id. */
public class b_2 {
    public static final b_2 instance = new b_2();
    public final Map<Integer, d.c.o.a> a = new ConcurrentHashMap<>();

    public static b_2 a() {
        return instance;
    }
}
