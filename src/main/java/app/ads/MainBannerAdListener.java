/*
 * Logs the error's b value under the AppUpdate tag when c is called and does nothing in e; neither
 * override touches the stored MainActivity.
 */
package app.ads;

import android.util.Log;

import com.lorvavik.rsaggarwalclass7mathsolution.activity.MainActivity;

import d.e.b.b.a.c_2;
import d.e.b.b.a.l_2;

public class MainBannerAdListener extends c_2 {

    public final MainActivity activity;

    public MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(l_2 adError) {
        Log.d("AppUpdate", "onAdFailedToLoad: " + adError.b);
    }

    @Override
    public void e() {
        // Nothing to do once the ad has loaded.
    }
}
