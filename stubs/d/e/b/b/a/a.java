// Stands in for the ads SDK's AdError: code, message and domain.
package d.e.b.b.a;

public class a {
    public final int a;
    public final String b;
    public final String c;

    public a(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
