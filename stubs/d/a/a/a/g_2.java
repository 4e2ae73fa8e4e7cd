// Stands in for Play billing's result under its shrunk name (BillingResult extends it): a response code and a debug message.
package d.a.a.a;

public class g_2 {
    public int a_5;
    public String b;
}
