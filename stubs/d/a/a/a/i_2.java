// Stands in for Play billing's consume response listener: the result and the purchase token.
package d.a.a.a;

public interface i_2 {
    void a(g_2 billingResult, String purchaseToken);
}
