// Stands in for the ads SDK's interstitial load callback.
package com.google.android.gms.ads.interstitial;

import d.e.b.b.a.l_2;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {}

    public void onAdFailedToLoad(l_2 error) {}
}
