// Stands in for the second ad network's SDK entry point.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    private static boolean a;

    public static synchronized void initialize(Context context) {
        if (!a) {
            a = true;
            Log.d("AudienceNetwork", "initialized");
        }
    }
}
