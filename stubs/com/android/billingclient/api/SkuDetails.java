// Stands in for Play billing's SkuDetails: one product's details as JSON (b) and the fields read from it.
package com.android.billingclient.api;

import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(JSONObject b) { this.b = b; }

    public String a() { return b.optString("description"); }

    public String b() { return b.optString("price"); }

    public String c() { return b.optString("productId"); }

    public String d() { return b.optString("title"); }

    public String e() { return b.optString("type"); }

    public String f() { return b.optString("packageName"); }
}
