// Stands in for Play billing's buy-intent request (sku and type only), sent to the billing service.
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public class q implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final String sku, skuType;

    public q(BillingClientImpl client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() { return client.buyIntent(sku, skuType); }
}
