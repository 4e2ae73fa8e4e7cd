package com.lorvavik.rsaggarwalclass7mathsolution.billing;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.billing.PurchaseHistoryListener;
import app.billing.StaleSkuLiveData;

import c.q.u;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import d.a.a.a.g_2;
import d.a.a.a.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The one link to Play billing: connects, keeps each sku's details (skuDetailsLiveDataMap) and
 * purchase state (skuStateMap), acknowledges bought purchases and then hands each to purchases.
 */
public class BillingDataSource implements BillingClient.StateListener, BillingClient.PurchasesUpdatedListener {
    public enum SkuState { SKU_STATE_UNPURCHASED, SKU_STATE_PENDING, SKU_STATE_PURCHASED, SKU_STATE_PURCHASED_AND_ACKNOWLEDGED }

    public static final String TAG = "BillingDataSource";
    /** The plans are one-time products: each premium end date is counted from the purchase time. */
    public static final String SKU_TYPE = "inapp";
    private static BillingDataSource sInstance;

    public final Application application;
    public final List<String> skus;
    public final BillingClient billingClient;
    public final Map<String, StaleSkuLiveData> skuDetailsLiveDataMap = new HashMap<>();
    public final Map<String, u<SkuState>> skuStateMap = new HashMap<>();
    /** The skus of each purchase made in a billing flow. */
    public final u<List<String>> purchasedSkus = new u<>();
    /** Each purchase once it is bought and acknowledged. */
    public final u<j_2> purchases = new u<>();
    public final u<Boolean> billingFlowInProcess = new u<>();
    public long lastSkuQueryTime;

    private BillingDataSource(Application application, String[] skus) {
        this.application = application;
        this.skus = Arrays.asList(skus);
        for (String sku : skus) {
            skuDetailsLiveDataMap.put(sku, new StaleSkuLiveData(this));
            skuStateMap.put(sku, new u<>());
        }
        billingClient = new BillingClientImpl(application, this);
        billingClient.startConnection(this);
    }

    /** An ended client can't connect again, so a source whose client has ended is replaced. */
    public static synchronized BillingDataSource getInstance(Application application, String[] skus) {
        if (sInstance == null || sInstance.billingClient.getConnectionState() == BillingClient.CLOSED) {
            sInstance = new BillingDataSource(application, skus);
        }
        return sInstance;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Log.d(TAG, "onBillingSetupFinished: " + result.a_5 + " " + result.b);
        if (result.a_5 == 0) {
            refreshSkus();
            refreshPurchases();
        }
    }

    public void refreshSkus() {
        billingClient.querySkuDetailsAsync(SKU_TYPE, skus, (result, skuDetailsList) -> {
            if (result.a_5 != 0) {
                Log.e(TAG, "refreshSkus: " + result.a_5 + " " + result.b);
                return;
            }
            lastSkuQueryTime = SystemClock.elapsedRealtime();
            for (SkuDetails skuDetails : skuDetailsList) {
                skuDetailsLiveDataMap.get(skuDetails.c()).k(skuDetails);
            }
        });
    }

    public void refreshPurchases() {
        billingClient.b(SKU_TYPE, (result, purchaseList) -> handlePurchasesResponse(application, result, purchaseList));
    }

    /** Takes the answer to a purchases query: skus in no purchase are unpurchased. */
    public void handlePurchasesResponse(Context context, BillingResult result, List<j_2> purchaseList) {
        Log.d(TAG, "handlePurchasesResponse for " + context.getClass().getSimpleName() + ": " + result.a_5);
        if (result.a_5 != 0) {
            Log.e(TAG, "Problem getting purchases: " + result.b);
            return;
        }
        Set<String> owned = new HashSet<>();
        for (j_2 purchase : purchaseList) owned.addAll(purchase.d());
        for (String sku : skus) {
            if (!owned.contains(sku)) skuStateMap.get(sku).k(SkuState.SKU_STATE_UNPURCHASED);
        }
        processPurchaseList(purchaseList);
    }

    private void processPurchaseList(List<j_2> purchaseList) {
        for (j_2 purchase : purchaseList) {
            if (purchase.e() != 1) {
                setSkuState(purchase, purchase.e() == 2 ? SkuState.SKU_STATE_PENDING : SkuState.SKU_STATE_UNPURCHASED);
            } else if (purchase.f()) {
                purchases.k(purchase);
                setSkuState(purchase, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
            } else {
                setSkuState(purchase, SkuState.SKU_STATE_PURCHASED);
                billingClient.acknowledgePurchase(purchase.c(), new PurchaseHistoryListener(this, purchase));
            }
        }
    }

    private void setSkuState(j_2 purchase, SkuState state) {
        for (String sku : purchase.d()) {
            u<SkuState> skuState = skuStateMap.get(sku);
            if (skuState == null) {
                Log.e(TAG, "Unknown sku: " + sku);
            } else {
                skuState.k(state);
            }
        }
    }

    /** The answer to acknowledging purchase: only then is it handed to purchases. */
    public void handleBillingResult(j_2 purchase, g_2 result) {
        if (result.a_5 != 0) {
            Log.e(TAG, "Error acknowledging purchase: " + result.b);
            return;
        }
        purchases.k(purchase);
        setSkuState(purchase, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
    }

    /** The answer to consuming purchase: a consumed purchase is no longer owned. */
    public void handleBillingResponse(j_2 purchase, g_2 result, String purchaseToken) {
        if (result.a_5 != 0) {
            Log.e(TAG, "Error consuming " + purchaseToken + ": " + result.b);
            return;
        }
        setSkuState(purchase, SkuState.SKU_STATE_UNPURCHASED);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<j_2> purchaseList) {
        if (result.a_5 == 0 && purchaseList != null) {
            processPurchaseList(purchaseList);
            List<String> bought = new ArrayList<>();
            for (j_2 purchase : purchaseList) bought.addAll(purchase.d());
            purchasedSkus.k(bought);
        } else {
            Log.d(TAG, "onPurchasesUpdated: " + result.a_5 + " " + result.b);
        }
        billingFlowInProcess.k(false);
    }

    /**
     * Sets subscription to whether the plan can still be bought: true while it is unpurchased and
     * its details are known, false once it is pending or bought. Nothing is set while the purchase
     * state is not known yet.
     */
    public void combineSubscriptionState(MediatorLiveData<Boolean> subscription, LiveData<SkuDetails> skuDetails,
                                         LiveData<SkuState> skuState) {
        SkuState state = skuState.getValue();
        boolean unpurchased = state == SkuState.SKU_STATE_UNPURCHASED;
        if (unpurchased ? skuDetails.getValue() != null : state != null) subscription.setValue(unpurchased);
    }

    public void onSkuDetailsChanged(MediatorLiveData<Boolean> subscription, LiveData<SkuDetails> skuDetails,
                                    LiveData<SkuState> skuState, SkuDetails changed) {
        combineSubscriptionState(subscription, skuDetails, skuState);
    }

    public void onSkuStateChanged(MediatorLiveData<Boolean> subscription, LiveData<SkuDetails> skuDetails,
                                  LiveData<SkuState> skuState, SkuState changed) {
        combineSubscriptionState(subscription, skuDetails, skuState);
    }
}
