// Stands in for Play billing's acknowledge-purchase response listener.
package d.a.a.a;

public interface b_2 {
    void a(g_2 billingResult);
}
