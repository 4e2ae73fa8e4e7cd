// Stands in for Play billing's fixed results (response codes as documented: 0 OK, -1 disconnected, -2 not supported, -3 timeout).
package d.a.a.a;

import com.android.billingclient.api.BillingResult;

/**
 * Builds each shared result once at class load through r, which fills a fresh BillingResult's code
 * and message.
 */
public final class z {
    public static final BillingResult h = r(-2, "Extra params for the buy intent are not supported.");
    public static final BillingResult k = r(0, "");
    public static final BillingResult l = r(-1, "The billing service is not connected.");
    public static final BillingResult m = r(-3, "The billing service timed out.");
    public static final BillingResult n = r(-2, "Subscriptions are not supported.");
    public static final BillingResult o = r(-2, "Multi-item purchases are not supported.");
    public static final BillingResult p = r(-2, "Offer tokens are not supported.");
    public static final BillingResult q = r(-2, "Product details are not supported.");

    public static BillingResult r(int code, String message) {
        BillingResult result = new BillingResult();
        result.a_5 = code;
        result.b = message;
        return result;
    }
}
