package d.c.j;

/** Stands in for the file downloader's executor holder. */
public class a {
    public static final a instance = new a();
    public final b_2 a = new b_2();

    public static a a() {
        return instance;
    }
}
