// Stands in for Play billing's BillingClient: the calls the app makes; BillingClientImpl answers them.
package com.android.billingclient.api;

import java.util.List;

import d.a.a.a.b_2;
import d.a.a.a.j_2;

public abstract class BillingClient {
    public static final int CLOSED = 3;

    public interface StateListener {
        void onBillingSetupFinished(BillingResult result);
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List<j_2> purchases);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult result, List<j_2> purchases);
    }

    public interface SkuDetailsResponseListener {
        void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails);
    }

    /** Whether the client is connected. */
    public abstract boolean a();

    /** Queries the owned purchases of one sku type. */
    public abstract void b(String skuType, PurchasesResponseListener listener);

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed (an ended client can't connect again). */
    public abstract int getConnectionState();

    public abstract void startConnection(StateListener listener);

    public abstract void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsResponseListener listener);

    public abstract void acknowledgePurchase(String purchaseToken, b_2 listener);
}
