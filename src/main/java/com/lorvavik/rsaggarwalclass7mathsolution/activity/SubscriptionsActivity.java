/*
 * Shows three subscription plans, keeps their text and subscribed marks in step with LiveData from
 * a shared BillingDataSource, and opens the store purchase screen when a plan card is tapped.
 * onCreate builds the BillingViewModel, then wires text observers, subscription observers and
 * click listeners. Each click handler logs an analytics event and passes a plan SKU string
 * ("one_month", "six_months" or "one_year") to launchBillingFlow. That method reads the cached
 * SkuDetails for the SKU, fills BillingFlowParams, checks the BillingClientImpl's support flags,
 * waits for a buy-intent bundle, and starts ProxyBillingActivity with it. Every method reaches the
 * data source through billingViewModel, so onCreate must assign that field before any other method
 * runs.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.support.SkuObserver;
import app.support.billing.viewmodel.BillingViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.billing.BillingDataSource;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.a.a.a.p;
import d.a.a.a.q;
import d.a.a.a.z;
import d.e.b.b.i.h.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Activity whose layout holds three plan cards, each with a price text, a description text and a
 * check image. All billing state is read through billingViewModel.skuObserver.billingDataSource
 * rather than held here.
 */
public class SubscriptionsActivity extends AppCompatActivity {

    public static final String TAG = SubscriptionsActivity.class.getSimpleName();
    /**
     * Assigned in onCreate through ViewModelProvider, so it survives configuration changes.
     * observeSubscription and launchBillingFlow dereference it without a null check, so they need
     * onCreate to have run first.
     */
    public BillingViewModel billingViewModel;
    /**
     * Check marks start in whatever visibility the layout gives them. The observers in onCreate
     * only ever set them to VISIBLE and never hide them again.
     */
    public ImageView monthlyChecked, sixMonthChecked, yearlyChecked;
    public TextView monthlyPrice, monthlyDescription, sixMonthPrice, sixMonthDescription, yearlyPrice, yearlyDescription;
    /**
     * The three tappable plan cards. disableCards turns all three off together once the view model
     * reports a subscription.
     */
    public CardView monthlyCard, halfYearlyCard, yearlyCard;

    /**
     * Builds a Boolean stream for one SKU from two sources in the data source's maps: its
     * SkuDetails LiveData and its SkuState LiveData. combineSubscriptionState sets the first value
     * from both. Each later change to either source is forwarded with all three LiveData objects,
     * so the data source can recompute from both current values. The SKU must already be a key in
     * both maps, because the looked-up LiveData is handed to addSource as is.
     */
    public LiveData<Boolean> observeSubscription(String sku) {
        BillingDataSource billingDataSource = billingViewModel.skuObserver.billingDataSource;
        MediatorLiveData<Boolean> subscriptionLiveData = new MediatorLiveData<>();
        LiveData<SkuDetails> skuDetailsLiveData = billingDataSource.skuDetailsLiveDataMap.get(sku);
        LiveData<BillingDataSource.SkuState> purchaseLiveData = billingDataSource.skuStateMap.get(sku);

        // Runs once before the sources are added, so the result can hold a value before either
        // source emits.
        billingDataSource.combineSubscriptionState(subscriptionLiveData, skuDetailsLiveData, purchaseLiveData);

        // MediatorLiveData only listens to its sources while it has an active observer. The
        // callbacks therefore run only while the returned LiveData is observed, here by the
        // activity while started.
        subscriptionLiveData.addSource(skuDetailsLiveData, skuDetailsChanged -> {
            billingDataSource.onSkuDetailsChanged(subscriptionLiveData, skuDetailsLiveData, purchaseLiveData, skuDetailsChanged);
        });
        subscriptionLiveData.addSource(purchaseLiveData, purchaseEvent -> {
            billingDataSource.onSkuStateChanged(subscriptionLiveData, skuDetailsLiveData, purchaseLiveData, purchaseEvent);
        });
        return subscriptionLiveData;
    }

    /**
     * Acts only when bool is true. A false value leaves the cards and the label exactly as they
     * are, so cards already disabled are not re-enabled here. Both setEnabled and setClickable are
     * cleared on every card so taps no longer reach the click listeners set in onCreate.
     */
    public void disableCards(TextView disabledtext, Boolean bool) {
        if (bool) {
            disabledtext.setText("Already Subscribed");
            disabledtext.setVisibility(View.VISIBLE);
            Log.d(TAG, "disableCard: " + true);
            monthlyCard.setEnabled(false);
            monthlyCard.setClickable(false);
            halfYearlyCard.setEnabled(false);
            halfYearlyCard.setClickable(false);
            yearlyCard.setEnabled(false);
            yearlyCard.setClickable(false);
        }
    }

    /**
     * The analytics block is wrapped in a catch-all so that a failure to log the click never stops
     * the purchase flow that follows. The other two plan handlers follow the same pattern with
     * their own "Subject" label and SKU.
     */
    public void onOneMonthClicked(View view){
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("Activity", "Subscription");
            bundle.putString("Subject", "1 Month");
            mFirebaseAnalytics.logEvent("Premium_Button_Clicked", bundle);
        }catch(Exception ignored){

        }
        // The SKU string must match a key in skuDetailsLiveDataMap. Otherwise the map lookup in
        // launchBillingFlow yields nothing to read a value from.
        launchBillingFlow("one_month");
    }

    public void onSixMonthsClicked(View view){
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("Activity", "Subscription");
            bundle.putString("Subject", "6 Months");
            mFirebaseAnalytics.logEvent("Premium_Button_Clicked", bundle);
        }catch(Exception ignored){

        }
        launchBillingFlow("six_months");
    }

    public void onOneYearClicked(View view){
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("Activity", "Subscription");
            bundle.putString("Subject", "12 Months");
            mFirebaseAnalytics.logEvent("Premium_Button_Clicked", bundle);
        }catch(Exception ignored){

        }
        launchBillingFlow("one_year");
    }

    /**
     * Opens the purchase screen for one SKU. If its SkuDetails has not been loaded yet, it logs
     * and returns without trying. Otherwise it validates the SKU list, fills BillingFlowParams,
     * and runs a sequence of capability checks on the client inside the labelled block "launch".
     * Each failing check stores a BillingResult and breaks out, skipping the final success
     * assignment. Only a result whose a_5 is 0 marks billingFlowInProcess at the end.
     */
    public void launchBillingFlow(String sku) {

        BillingDataSource billingDataSource = billingViewModel.skuObserver.billingDataSource;
        Log.d("BillingDataSource", "launchBillingFlow: " + sku);
        // Reads the current value of the SKU's LiveData, not a fresh query. Before the data source
        // has filled it, this is null and the else branch returns early.
        SkuDetails skuDetails = ((LiveData<SkuDetails>) billingDataSource.skuDetailsLiveDataMap.get(sku)).getValue();
        BillingResult responseCode = null;
        if (skuDetails != null) {
            Log.d("BillingDataSource", "launchBillingFlow: Called");
            ArrayList<SkuDetails> skuDetailsParamsList = new ArrayList<>();
            skuDetailsParamsList.add(skuDetails);
            BillingClient billingClient = billingDataSource.billingClient;

            // Build the purchase parameters
            boolean hasSkuDetails = !skuDetailsParamsList.isEmpty();
            if (!hasSkuDetails) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (!hasSkuDetails) {
                throw null;
            }
            if (skuDetailsParamsList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // The type and package checks apply only when more than one SKU is listed. A SKU of
            // type "play_pass_subs", or a first SKU of that type, is exempt from both comparisons.
            // For example, a "subs" and an "inapp" SKU throw, but a "subs" and a "play_pass_subs"
            // SKU pass.
            if (skuDetailsParamsList.size() > 1) {
                SkuDetails firstSku = skuDetailsParamsList.get(0);
                String firstType = firstSku.e();
                int size = skuDetailsParamsList.size();
                for (int i = 0; i < size; i++) {
                    SkuDetails otherSku = skuDetailsParamsList.get(i);
                    if (!firstType.equals("play_pass_subs") && !otherSku.e().equals("play_pass_subs") && !firstType.equals(otherSku.e())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstPackage = firstSku.f();
                int packageCheckSize = skuDetailsParamsList.size();
                for (int i = 0; i < packageCheckSize; i++) {
                    SkuDetails otherSku = skuDetailsParamsList.get(i);
                    if (!firstType.equals("play_pass_subs") && !otherSku.e().equals("play_pass_subs") && !firstPackage.equals(otherSku.f())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            // True when the first SKU's f() string is non-empty. This flag later decides, through
            // the extra-params check, whether the client must have its k flag set.
            flowParams.a = hasSkuDetails && !skuDetailsParamsList.get(0).f().isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            // Both arguments are null, and TextUtils.isEmpty returns true for null. So this
            // evaluates to 0 and the exclusive-either check below does not throw.
            int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // Update parameters are left empty (a null, b 0) because this flow starts a new
            // purchase rather than replacing an existing one.
            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
            updateParams.a = null;
            updateParams.b = 0;
            flowParams.d = updateParams;
            flowParams.f = new ArrayList<>(skuDetailsParamsList);
            flowParams.g = false;
            flowParams.e = d.e.b.b.i.h.s.o();

            // Start the purchase screen through the billing client
            BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
            BillingResult billingResult;
            // The label lets every failure branch record billingResult and break straight to the
            // end, skipping the success value set after startActivity.
            launch: {
                // First guard: when clientImpl.a() is false, no feature checks or network calls
                // are attempted.
                if (!clientImpl.a()) {
                    billingResult = z.l;
                    clientImpl.e(billingResult);
                } else {
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(flowParams.f);
                    d.e.b.b.i.h.s productDetailsParams = flowParams.e;
                    Iterator skuIterator = skuDetailsList.iterator();
                    // Only the first SKU supplies the skuId and skuType sent to the buy request.
                    // Any further SKUs travel in the extra bundle as additionalSkus.
                    SkuDetails firstSkuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator productIterator = productDetailsParams.iterator();
                    BillingFlowParams.ProductDetailsParams firstProductParams = (BillingFlowParams.ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
                    if (firstSkuDetails == null) {
                        if (firstProductParams != null) {
                            throw null;
                        }
                        throw null;
                    }
                    String skuId = firstSkuDetails.c();
                    String skuType = firstSkuDetails.e();
                    // A "subs" SKU needs the client's h flag. The checks run in a fixed order, and
                    // the first unsupported feature found decides the result.
                    if (skuType.equals("subs") && !clientImpl.h) {
                        i_2.j("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult = z.n;
                        clientImpl.e(billingResult);
                    } else if ((flowParams.b == null && flowParams.c == null && flowParams.d.b == 0 && !flowParams.a && !flowParams.g ? 0 : 1) != 0 && !clientImpl.k) {
                        i_2.j("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingResult = z.h;
                        clientImpl.e(billingResult);
                    } else if (skuDetailsList.size() > 1 && !clientImpl.p) {
                        i_2.j("BillingClient", "Current client doesn't support multi-item purchases.");
                        billingResult = z.o;
                        clientImpl.e(billingResult);
                    } else if (!productDetailsParams.isEmpty() && !clientImpl.q) {
                        i_2.j("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        billingResult = z.q;
                        clientImpl.e(billingResult);
                    } else {
                        Future future;
                        // With the k flag the request carries the extras bundle built below and
                        // goes through p. Without it, only skuId and skuType go through q.
                        if (clientImpl.k) {
                            Bundle extraParams = i_2.e(flowParams, clientImpl.l, clientImpl.r, clientImpl.s_2, clientImpl.b);
                            int hasPackageName;
                            List productDetailsList;
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                boolean hasOfferIdTokens = false;
                                boolean hasOfferIds = false;
                                int hasOfferTypes = 0;
                                boolean hasSerializedDocIds = false;
                                // Every per-SKU list except skuDetailsTokens gets one entry per
                                // SKU, even when the value is empty, so positions line up with the
                                // SKU order. For two SKUs where only the first has offer_id "x",
                                // SKU_OFFER_ID_LIST becomes ["x", ""].
                                for (SkuDetails details : (ArrayList<SkuDetails>) skuDetailsList) {
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                    }
                                    String offerIdToken = details.b.optString("offerIdToken");
                                    // Two key spellings are accepted. The camel-case
                                    // "offerIdToken" is tried first and "offer_id_token" is used
                                    // only when the first is empty.
                                    if (offerIdToken.isEmpty()) {
                                        offerIdToken = details.b.optString("offer_id_token");
                                    }
                                    String offerId = details.b.optString("offer_id");
                                    int offerType = details.b.optInt("offer_type");
                                    String serializedDocId = details.b.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferIds |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    hasOfferTypes |= offerType != 0 ? 1 : 0;
                                    hasSerializedDocIds |= !TextUtils.isEmpty(serializedDocId);
                                    serializedDocIds.add(serializedDocId);
                                }
                                productDetailsList = productDetailsParams;
                                // Each list is attached only if at least one SKU supplied a value,
                                // so the bundle has no key at all for data no SKU carries.
                                if (!skuDetailsTokens.isEmpty()) {
                                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (hasOfferIdTokens) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferIds) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferTypes != 0) {
                                    extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocIds) {
                                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                int skuCount = skuDetailsList.size();
                                hasPackageName = 1;
                                // Index 0 is skipped because the first SKU is already sent as
                                // skuId. With three SKUs, additionalSkus and additionalSkuTypes
                                // each get two entries, in list order.
                                if (skuCount > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    for (int i = 1; i < skuDetailsList.size(); i++) {
                                        additionalSkus.add(((SkuDetails) skuDetailsList.get(i)).c());
                                        additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(i)).e());
                                    }
                                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                productDetailsList = productDetailsParams;
                                hasPackageName = 1;
                                ArrayList<String> additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                if (productDetailsList.size() > 0) {
                                    if ((BillingFlowParams.ProductDetailsParams) productDetailsList.get(0) != null) {
                                        throw null;
                                    }
                                    throw null;
                                }
                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // Offer id tokens need the client's n flag. Without it the flow stops
                            // here before any request is made.
                            if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !clientImpl.n) {
                                billingResult = z.p;
                                clientImpl.e(billingResult);
                                break launch;
                            }
                            // When the first SKU's f() is empty, no "skuPackageName" extra is
                            // added and hasPackageName drops to 0. That rules out API version 15
                            // below.
                            if (!TextUtils.isEmpty(firstSkuDetails.f())) {
                                extraParams.putString("skuPackageName", firstSkuDetails.f());
                            } else {
                                if (firstProductParams != null) {
                                    throw null;
                                }
                                hasPackageName = 0;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putString("accountName", null);
                            }
                            // Reads this activity's own launch intent. A "PROXY_PACKAGE" extra, if
                            // present, is forwarded together with that package's installed version
                            // name.
                            Intent activityIntent = getIntent();
                            if (activityIntent == null) {
                                i_2.j("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                extraParams.putString("proxyPackage", proxyPackage);
                                try {
                                    extraParams.putString("proxyPackageVersion",
                                            clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    // A missing proxy package does not stop the purchase. The
                                    // version is recorded as the text "package not found" instead.
                                    extraParams.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // The highest version the client's flags allow is chosen: 17 needs q
                            // and a non-empty product list, 15 needs o and a package name, 9 needs
                            // l, and otherwise 6. For example, with q false, o true and f()
                            // non-empty, the version is 15.
                            int apiVersion = clientImpl.q && !productDetailsList.isEmpty() ? 17 : clientImpl.o && hasPackageName != 0 ? 15 : clientImpl.l ? 9 : 6;
                            // The task is scheduled with a 5000 ms timeout, and the get below also
                            // waits at most 5000 ms. A slow response therefore ends in the timeout
                            // branch rather than blocking indefinitely.
                            future = clientImpl.h(new p(clientImpl, apiVersion, skuId, skuType, flowParams, extraParams), 5000L, null, clientImpl.c);
                        } else {
                            future = clientImpl.h(new q(clientImpl, skuId, skuType), 5000L, null, clientImpl.c);
                        }
                        try {
                            Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int buyResponseCode = i_2.b(buyIntentBundle, "BillingClient");
                            String debugMessage = i_2.g(buyIntentBundle, "BillingClient");
                            // Any non-zero code in the returned bundle becomes the BillingResult,
                            // with the bundle's debug message attached. The purchase screen is not
                            // opened.
                            if (buyResponseCode != 0) {
                                i_2.j("BillingClient", "Unable to buy item, Error response code: " + buyResponseCode);
                                billingResult = new BillingResult();
                                billingResult.a_5 = buyResponseCode;
                                billingResult.b = debugMessage;
                                clientImpl.e(billingResult);
                                break launch;
                            }
                            // On code 0 the PendingIntent under "BUY_INTENT" is passed to
                            // ProxyBillingActivity, which is started from this activity.
                            Intent intent = new Intent(this, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                            startActivity(intent);
                        } catch (TimeoutException | CancellationException timeout) {
                            i_2.k("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                            billingResult = z.m;
                            clientImpl.e(billingResult);
                            break launch;
                        } catch (Exception exception) {
                            i_2.k("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                            billingResult = z.l;
                            clientImpl.e(billingResult);
                            break launch;
                        }
                        // Reached only after startActivity returned without an exception.
                        billingResult = z.k;
                    }
                }
            }
            responseCode = billingResult;
        } else {

            // Nothing is sent in this case and no billing result is produced. A tap before the SKU
            // details load simply does nothing beyond this log.
            Log.e("BillingDataSource", "SkuDetails not found for: " + sku);
            return;
        }

        Log.d("BillingDataSource", "launchBillingFlow: " + responseCode.a_5);
        // Code 0 is the only value treated as success. Any other code just logs the stored
        // message, and billingFlowInProcess is left unchanged.
        if (responseCode.a_5 == 0) {
            billingDataSource.billingFlowInProcess.l(true);
        } else {

            Log.e("BillingDataSource", "Billing failed: + " + responseCode.b);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);

        // The data source is fetched for the fixed SkuObserver.skus list. A new SkuObserver wraps
        // it on every onCreate.
        BillingDataSource billingDataSource = BillingDataSource.getInstance(getApplication(), SkuObserver.skus);
        SkuObserver skuObserver = new SkuObserver(billingDataSource);

        findViewById(R.id.btn_back).setOnClickListener((view)->{
            super.onBackPressed();
        });

        monthlyCard = findViewById(R.id.subs_card_monthly);
        halfYearlyCard = findViewById(R.id.subs_card_half_yearly);
        yearlyCard = findViewById(R.id.subs_card_yearly);

        monthlyPrice = findViewById(R.id.sku_price);
        monthlyDescription = findViewById(R.id.sku_description);
        sixMonthPrice = findViewById(R.id.sku_price_six_month);
        sixMonthDescription = findViewById(R.id.sku_description_six_months);
        yearlyPrice = findViewById(R.id.sku_price_one_year);
        yearlyDescription = findViewById(R.id.sku_description_one_year);
        monthlyChecked = findViewById(R.id.img_checked_1);
        sixMonthChecked = findViewById(R.id.img_checked_2);
        yearlyChecked = findViewById(R.id.img_checked_3);
        TextView disabledtext = findViewById(R.id.text_subscribed);
        // The factory is used only when no BillingViewModel exists yet for this activity. After a
        // configuration change the retained model keeps its original skuObserver. That is why the
        // code below reads billingViewModel.skuObserver instead of the local skuObserver.
        BillingViewModel.Factory factory = new BillingViewModel.Factory(skuObserver);

        billingViewModel = new ViewModelProvider(this, factory).get(BillingViewModel.class);

        //Binding Buttons with the viewModel LiveData
        billingViewModel.isSubscribed().observe(this, (bool)->{
            // Called for each emitted value, so the cards are disabled as soon as the view model
            // reports true.
            disableCards(disabledtext, bool);
        });

        // All three mappings are built for each SKU, only one of them is observed
        SkuObserver monthlyPriceSource = billingViewModel.skuObserver;
        // For each plan, only the mapping through SkuDetails::b is observed, and it feeds that
        // plan's price text view. The ::d and ::a mappings on these lines are built and then
        // dropped.
        b.a.b.a.c_2.Y(monthlyPriceSource.billingDataSource.skuDetailsLiveDataMap.get("one_month"), SkuDetails::d);
        b.a.b.a.c_2.Y(monthlyPriceSource.billingDataSource.skuDetailsLiveDataMap.get("one_month"), SkuDetails::a);
        b.a.b.a.c_2.Y(monthlyPriceSource.billingDataSource.skuDetailsLiveDataMap.get("one_month"), SkuDetails::b)
                .observe(this, (title) -> {
                    Log.d(TAG, "setSkuDetails: "+title);
                    monthlyPrice.setText(title);
                });

        SkuObserver monthlyDescriptionSource = billingViewModel.skuObserver;
        b.a.b.a.c_2.Y(monthlyDescriptionSource.billingDataSource.skuDetailsLiveDataMap.get("one_month"), SkuDetails::d);
        // Here the mapping through SkuDetails::a is the one kept, and its values go to the plan's
        // description text view.
        LiveData monthlyDescriptionData = b.a.b.a.c_2.Y(monthlyDescriptionSource.billingDataSource.skuDetailsLiveDataMap.get("one_month"), SkuDetails::a);
        b.a.b.a.c_2.Y(monthlyDescriptionSource.billingDataSource.skuDetailsLiveDataMap.get("one_month"), SkuDetails::b);
        monthlyDescriptionData.observe(this, (desc) -> {
            Log.d(TAG, "setSkuDetails: "+desc);
            monthlyDescription.setText((String) desc);
        });

        // for six months
        SkuObserver sixMonthPriceSource = billingViewModel.skuObserver;
        // Same wiring for "six_months": the ::b mapping feeds sixMonthPrice.
        b.a.b.a.c_2.Y(sixMonthPriceSource.billingDataSource.skuDetailsLiveDataMap.get("six_months"), SkuDetails::d);
        b.a.b.a.c_2.Y(sixMonthPriceSource.billingDataSource.skuDetailsLiveDataMap.get("six_months"), SkuDetails::a);
        b.a.b.a.c_2.Y(sixMonthPriceSource.billingDataSource.skuDetailsLiveDataMap.get("six_months"), SkuDetails::b)
                .observe(this, (title) -> {
                    sixMonthPrice.setText(title);
                });

        SkuObserver sixMonthDescriptionSource = billingViewModel.skuObserver;
        b.a.b.a.c_2.Y(sixMonthDescriptionSource.billingDataSource.skuDetailsLiveDataMap.get("six_months"), SkuDetails::d);
        // The ::a mapping for "six_months" feeds sixMonthDescription.
        LiveData sixMonthDescriptionData = b.a.b.a.c_2.Y(sixMonthDescriptionSource.billingDataSource.skuDetailsLiveDataMap.get("six_months"), SkuDetails::a);
        b.a.b.a.c_2.Y(sixMonthDescriptionSource.billingDataSource.skuDetailsLiveDataMap.get("six_months"), SkuDetails::b);
        sixMonthDescriptionData.observe(this, (desc) -> {
            sixMonthDescription.setText((String) desc);
        });

        // for one year
        SkuObserver yearlyPriceSource = billingViewModel.skuObserver;
        // Same wiring for "one_year": the ::b mapping feeds yearlyPrice.
        b.a.b.a.c_2.Y(yearlyPriceSource.billingDataSource.skuDetailsLiveDataMap.get("one_year"), SkuDetails::d);
        b.a.b.a.c_2.Y(yearlyPriceSource.billingDataSource.skuDetailsLiveDataMap.get("one_year"), SkuDetails::a);
        b.a.b.a.c_2.Y(yearlyPriceSource.billingDataSource.skuDetailsLiveDataMap.get("one_year"), SkuDetails::b)
                .observe(this, (title) -> {
                    yearlyPrice.setText(title);
                });

        SkuObserver yearlyDescriptionSource = billingViewModel.skuObserver;
        b.a.b.a.c_2.Y(yearlyDescriptionSource.billingDataSource.skuDetailsLiveDataMap.get("one_year"), SkuDetails::d);
        // The ::a mapping for "one_year" feeds yearlyDescription.
        LiveData yearlyDescriptionData = b.a.b.a.c_2.Y(yearlyDescriptionSource.billingDataSource.skuDetailsLiveDataMap.get("one_year"), SkuDetails::a);
        b.a.b.a.c_2.Y(yearlyDescriptionSource.billingDataSource.skuDetailsLiveDataMap.get("one_year"), SkuDetails::b);
        yearlyDescriptionData.observe(this, (desc) -> {
            yearlyDescription.setText((String) desc);
        });

        // The check mark is shown when the combined stream reports false, and a true value leaves
        // it unchanged. Each call to observeSubscription builds a new MediatorLiveData, so each
        // plan gets its own stream.
        observeSubscription("one_month").observe(this, hasSub -> {
            if(!hasSub)
                monthlyChecked.setVisibility(View.VISIBLE);
        });
        observeSubscription("six_months").observe(this, hasSub -> {
            if(!hasSub)
                sixMonthChecked.setVisibility(View.VISIBLE);
        });
        observeSubscription("one_year").observe(this, hasSub -> {
            if(!hasSub)
                yearlyChecked.setVisibility(View.VISIBLE);
        });

        // Listeners are set in code and route to the same handlers as the analytics-logging
        // methods above. disableCards later turns them off by making the cards non-clickable.
        monthlyCard.setOnClickListener(this::onOneMonthClicked);
        halfYearlyCard.setOnClickListener(this::onSixMonthsClicked);
        yearlyCard.setOnClickListener(this::onOneYearClicked);

        // Opens FAQActivity on top of this screen, so going back returns here.
        findViewById(R.id.btn_faq).setOnClickListener((view)->{
            startActivity(new Intent(this, FAQActivity.class));
        });
    }
}
