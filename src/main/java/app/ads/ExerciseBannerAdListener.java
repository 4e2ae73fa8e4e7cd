/*
 * Five overrides each write one debug line under ExerciseActivity.TAG, labelled clicked, closed,
 * failed to load, loaded or opened. Only the failure line, from c, adds detail: the b value of its
 * error argument. No override changes any state.
 */
package app.ads;

import android.util.Log;

import com.lorvavik.rsaggarwalclass7mathsolution.activity.ExerciseActivity;

import d.e.b.b.a.c_2;
import d.e.b.b.a.l_2;

public class ExerciseBannerAdListener extends c_2 {
    public final ExerciseActivity activity;

    public ExerciseBannerAdListener(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void K() {
        Log.d(ExerciseActivity.TAG, "onAdClicked: ");
    }

    @Override
    public void b() {
        Log.d(ExerciseActivity.TAG, "onAdClosed: ");
    }

    @Override
    public void c(l_2 adError) {
        Log.d(ExerciseActivity.TAG, "onAdFailedToLoad: " + adError.b);
    }

    @Override
    public void e() {
        Log.d(ExerciseActivity.TAG, "onAdLoaded: ");
    }

    @Override
    public void f() {
        Log.d(ExerciseActivity.TAG, "onAdOpened: ");
    }
}
