// Stands in for the ads SDK's client singleton: f.b is its client API.
package d.e.b.b.a.a0.a;

public class t {
    public static final t f = new t();
    public final r b = new r();
}
