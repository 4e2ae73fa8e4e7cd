// Stands in for the ads SDK's interstitial: a load hands over an ad, and show reports shown then
// dismissed, on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.e.b.b.a.a0.a.l2;
import d.e.b.b.a.k_2;

public class InterstitialAd {
    private k_2 callback;

    public static void load(Context context, String adUnitId, l2 request, InterstitialAdLoadCallback cb) {
        new Handler(Looper.getMainLooper()).post(() -> cb.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(k_2 cb) {
        callback = cb;
    }

    public void show(Activity activity) {
        k_2 cb = callback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                cb.c();
                cb.a();
            });
        }
    }
}
