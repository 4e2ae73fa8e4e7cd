// Stands in for Play billing's buy-intent request with extra params; the stand-in service reads only sku and type.
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

public class p extends q {
    public p(BillingClientImpl client, int apiVersion, String sku, String skuType, BillingFlowParams params, Bundle extras) {
        super(client, sku, skuType);
    }
}
