/*
 * Logs ad events for the exercise screen under ExerciseActivity.TAG. The c override writes its
 * error's b value after an onAdFailedToLoad label, and e writes a fixed loaded message.
 */
package app.ads;

import android.util.Log;

import com.lorvavik.rsaggarwalclass7mathsolution.activity.ExerciseActivity;

import d.e.b.b.a.c_2;
import d.e.b.b.a.l_2;

public class ExerciseAdLoadListener extends c_2 {
    public final ExerciseActivity activity;

    public ExerciseAdLoadListener(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(l_2 adError) {
        Log.d(ExerciseActivity.TAG, "onAdFailedToLoad: " + adError.b);
    }

    @Override
    public void e() {
        Log.d(ExerciseActivity.TAG, "onAdLoaded: LOADED");
    }
}
