// Stands in for Play billing's BillingFlowParams: the fields a purchase request is built from.
package com.android.billingclient.api;

import d.e.b.b.i.h.s;

import java.util.ArrayList;

public class BillingFlowParams {
    /** Whether the first sku names its package. */
    public boolean a;
    /** Obfuscated account and profile ids. */
    public String b, c;
    public SubscriptionUpdateParams d;
    public s<ProductDetailsParams> e;
    public ArrayList<SkuDetails> f;
    /** A VR purchase. */
    public boolean g;

    public static class SubscriptionUpdateParams {
        /** Old purchase token and proration mode. */
        public String a;
        public int b;
    }

    public static class ProductDetailsParams {
    }
}
