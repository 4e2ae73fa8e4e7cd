// Stands in for Play billing's client together with the Play billing service behind it, which here
// is a plain table: the three plans' details, and the purchases the service holds (none at start:
// everyone is unpaid, and a buy request ends in ProxyBillingActivity without a purchase).
// Answers come on the main thread. Test-only calls, for tests alone:
//   BillingClientImpl.addPurchase(sku, purchaseTimeMillis): the service now holds a bought,
//     unacknowledged purchase of sku;
//   BillingClientImpl.reset(): drops every purchase and ends every client (an ended client can't
//     connect again, so BillingDataSource.getInstance builds a fresh one).
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import d.a.a.a.b_2;
import d.a.a.a.j_2;
import d.a.a.a.z;

public class BillingClientImpl extends BillingClient {
    /** The service's products: sku, type, title, price, description. */
    static final String[][] SKUS = {
            {"one_month", "inapp", "1 Month", "₹49.00", "No ads for 30 days"},
            {"six_months", "inapp", "6 Months", "₹199.00", "No ads for 180 days"},
            {"one_year", "inapp", "1 Year", "₹349.00", "No ads for 360 days"}};
    static final List<j_2> PURCHASES = new ArrayList<>();
    static final List<BillingClientImpl> CLIENTS = new ArrayList<>();
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final Context e;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final String b = "stand-in";
    /** What the service supports, set on connection. */
    public boolean h, k, l, n, o, p, q, r, s_2;
    final PurchasesUpdatedListener listener;
    int state;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
        CLIENTS.add(this);
    }

    public static void addPurchase(String sku, long purchaseTime) {
        PURCHASES.add(purchase(sku, purchaseTime, false));
    }

    public static void reset() {
        PURCHASES.clear();
        for (BillingClientImpl client : CLIENTS) client.state = CLOSED;
        CLIENTS.clear();
    }

    static JSONObject json(Object... pairs) {
        try {
            JSONObject json = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) json.put((String) pairs[i], pairs[i + 1]);
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static j_2 purchase(String sku, long time, boolean acknowledged) {
        return new j_2(json("productIds", new JSONArray().put(sku), "purchaseTime", time, "purchaseState", 1,
                "purchaseToken", sku + "." + time, "acknowledged", acknowledged));
    }

    static String[] product(String sku) {
        for (String[] row : SKUS) if (row[0].equals(sku)) return row;
        return null;
    }

    @Override
    public boolean a() { return state == 2; }

    @Override
    public int getConnectionState() { return state; }

    @Override
    public void startConnection(StateListener stateListener) {
        state = 1;
        c.post(() -> {
            if (state == 1) {
                state = 2;
                h = k = l = n = o = p = q = r = s_2 = true;
            }
            stateListener.onBillingSetupFinished(a() ? z.k : z.l);
        });
    }

    @Override
    public void b(String skuType, PurchasesResponseListener responseListener) {
        List<j_2> owned = new ArrayList<>();
        for (j_2 purchase : PURCHASES) if (product(purchase.d().get(0))[1].equals(skuType)) owned.add(purchase);
        c.post(() -> responseListener.onQueryPurchasesResponse(a() ? z.k : z.l, a() ? owned : new ArrayList<>()));
    }

    @Override
    public void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String[] row : SKUS) {
            if (row[1].equals(skuType) && skus.contains(row[0])) {
                found.add(new SkuDetails(json("productId", row[0], "type", row[1], "title", row[2], "price", row[3],
                        "description", row[4], "packageName", e.getPackageName())));
            }
        }
        c.post(() -> responseListener.onSkuDetailsResponse(a() ? z.k : z.l, a() ? found : new ArrayList<>()));
    }

    @Override
    public void acknowledgePurchase(String purchaseToken, b_2 responseListener) {
        int at = -1;
        for (int i = 0; i < PURCHASES.size(); i++) if (PURCHASES.get(i).c().equals(purchaseToken)) at = i;
        if (a() && at >= 0) PURCHASES.set(at, purchase(PURCHASES.get(at).d().get(0), PURCHASES.get(at).b(), true));
        BillingResult result = !a() ? z.l : at < 0 ? z.r(8, "The purchase is not owned.") : z.k;
        c.post(() -> responseListener.a(result));
    }

    /** Ends a billing flow: its result goes to the purchases listener, without purchases. */
    public void e(BillingResult result) {
        c.post(() -> listener.onPurchasesUpdated(result, null));
    }

    /** Runs a service call off the calling thread; past the timeout it is cancelled and onTimeout runs. */
    public Future<?> h(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future = EXECUTOR.submit(call);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** The service's answer to a buy request: a known product gets the intent of the purchase screen. */
    public Bundle buyIntent(String sku, String skuType) {
        Bundle answer = new Bundle();
        String[] row = product(sku);
        if (row == null || !row[1].equals(skuType)) {
            answer.putInt("RESPONSE_CODE", 4);
            answer.putString("DEBUG_MESSAGE", "Unknown product: " + sku);
        } else {
            answer.putInt("RESPONSE_CODE", 0);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(e, 0, new Intent(e, ProxyBillingActivity.class),
                    PendingIntent.FLAG_IMMUTABLE));
        }
        return answer;
    }
}
