// Stands in for the ads SDK's FullScreenContentCallback: a dismissed, b failed to show, c shown.
package d.e.b.b.a;

public abstract class k_2 {
    public void a() {}

    public void b(a adError) {}

    public void c() {}
}
