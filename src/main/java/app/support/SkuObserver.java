package app.support;

import com.lorvavik.rsaggarwalclass7mathsolution.billing.BillingDataSource;

public class SkuObserver {
    public final SingleLiveEvent<Integer> skuLiveData;
    public final BillingDataSource billingDataSource;
    /**
     * These must match the case labels below. A sku missing from either place is treated as
     * unknown.
     */
    public static final String[] skus = new String[]{"one_month", "six_months", "one_year"};

    public SkuObserver(BillingDataSource billingSource) {
        this.skuLiveData = new SingleLiveEvent<>();
        this.billingDataSource = billingSource;
        skuLiveData.m(billingSource.purchasedSkus, listSkuDetails -> {
            // Refresh the billing data for every known subscription sku that comes down
            for (String sku : listSkuDetails) {
                // The refresh runs once per matching sku, so two known skus mean two refreshes.
                // Unknown skus and an empty list trigger nothing.
                switch (sku) {
                    case "one_month":
                    case "one_year":
                    case "six_months":
                        refreshBilling();
                }
            }

        });
    }

    /**
     * Asks the billing source to refresh its purchases.
     */
    public final void refreshBilling() {
        this.billingDataSource.refreshPurchases();
    }

}
