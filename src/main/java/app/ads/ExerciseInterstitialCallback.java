/*
 * Continues the exercise flow once the activity's interstitial ad is finished with, reaching the
 * activity through the owning ExerciseAdLoader. Both a and b clear activity.interstitialAd and
 * then open the PDF named by selectedExerciseName and selectedFileName, so the PDF opens whether
 * the ad was dismissed or failed to show. The c override only logs.
 */
package app.ads;

import android.util.Log;

import com.lorvavik.rsaggarwalclass7mathsolution.activity.ExerciseActivity.ExerciseAdLoader;

import d.e.b.b.a.a;
import d.e.b.b.a.k_2;

public class ExerciseInterstitialCallback extends k_2 {
    public final ExerciseAdLoader owner;

    public ExerciseInterstitialCallback(ExerciseAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        owner.activity.openPdf(owner.activity.selectedExerciseName, owner.activity.selectedFileName);
    }

    @Override
    public void b(a adError) {
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        owner.activity.openPdf(owner.activity.selectedExerciseName, owner.activity.selectedFileName);
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
