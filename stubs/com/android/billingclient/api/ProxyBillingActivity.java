// Stands in for Play billing's purchase screen host. There is no Play purchase screen here, so the
// flow ends as cancelled by the user (code 1), without a purchase, and the activity closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import d.a.a.a.z;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (BillingClientImpl client : BillingClientImpl.CLIENTS) {
            if (client.a()) client.e(z.r(1, "The purchase was cancelled."));
        }
        finish();
    }
}
