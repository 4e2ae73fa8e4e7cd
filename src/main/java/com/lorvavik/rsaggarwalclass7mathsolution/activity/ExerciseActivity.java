/*
 * Shows one chapter's exercises and opens or downloads their PDFs. onCreate reads the chapter from
 * the intent extras and queries exerciseDao, falling back to fetchExercises when nothing is saved;
 * both paths end in showExercises, which refills the list the adapter shares.
 * openOrDownloadExercise opens a file already in filesDir, after the interstitial if one is
 * loaded, or starts a download whose progress and completion rebind that row. The
 * DOWNLOAD_KEY_NAME preference marks a running download until downloadManager.clearSavedDownload
 * clears it.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ExerciseAdLoadListener;
import app.ads.ExerciseBannerAdListener;
import app.ads.ExerciseInterstitialCallback;
import app.download.DownloadHistory;
import app.download.DownloadManager;
import app.download.DownloadProgressListener;
import app.store.ContentRepository;
import app.support.ExerciseActionListener;
import app.support.PrefsHelper;
import app.ui.adapters.ExerciseAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.models.Exercise;

import d.c.i_2;
import d.e.b.b.a.a0.a.k2;
import d.e.b.b.a.a0.a.l2;
import d.e.b.b.a.l_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Lists a chapter's exercises from the database, else from the content server (and saves them).
 * A tap opens an exercise's PDF when it is in filesDir and downloads it otherwise; one download
 * runs at a time.
 */
public class ExerciseActivity extends AppCompatActivity implements ExerciseActionListener {

    public static final String TAG = ExerciseActivity.class.getSimpleName();
    /**
     * The same list object is handed to ExerciseAdapter, so showExercises changes it in place
     * instead of replacing it.
     */
    public final List<Exercise> exercises = new ArrayList<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public ExerciseAdapter exerciseAdapter;
    public RecyclerView exerciseList;
    public ContentRepository repository;
    public DownloadManager downloadManager;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public String chapterName;
    public String currentClass;
    /**
     * Set just before the interstitial is shown; they name the selected PDF that the ad's callback
     * opens.
     */
    public String selectedExerciseName;
    public String selectedFileName;
    /**
     * Row of the running download; the progress subscriber in onCreate rebinds this row on each
     * update.
     */
    public int downloadPosition;

    /**
     * Keeps a loaded interstitial on the activity; once shown, its callback opens the selected PDF.
     */
    public static class ExerciseAdLoader extends InterstitialAdLoadCallback {
        public final ExerciseActivity activity;

        public ExerciseAdLoader(ExerciseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            activity.interstitialAd = ad;
            ad.setFullScreenContentCallback(new ExerciseInterstitialCallback(this));
        }

        @Override
        public void onAdFailedToLoad(l_2 adError) {
            Log.d(TAG, "onAdFailedToLoad: " + adError.b);
            // Cleared so that openOrDownloadExercise opens PDFs directly instead of showing an ad.
            activity.interstitialAd = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);
        Intent intent = getIntent();
        chapterName = intent.getStringExtra("chapterName");
        currentClass = intent.getStringExtra("currentClass");
        // chapterId and categoryId are only needed when the database has nothing saved and the
        // exercises must be fetched.
        String chapterId = intent.getStringExtra("chapterId");
        String categoryId = intent.getStringExtra("categoryId");
        ((TextView) findViewById(R.id.chapter_title)).setText(chapterName);

        // The adapter is attached once there are exercises.
        exerciseAdapter = new ExerciseAdapter(exercises, this, this);
        exerciseList = findViewById(R.id.exercise_list);
        exerciseList.setLayoutManager(new LinearLayoutManager(this));

        downloadManager = DownloadManager.getInstance();
        // A download saved by a process that has gone is no longer running.
        if (d.c.n.b_2.a().a.isEmpty()) {
            downloadManager.clearSavedDownload(this);
        }
        // Progress arrives on the main thread; only the downloading row is rebound.
        compositeDisposable.add(downloadManager.historySubject.subscribe(history -> {
            // The adapter reads downloadProgress when binding; the completion callback in
            // openOrDownloadExercise sets it back to null.
            exerciseAdapter.downloadProgress = history;
            exerciseAdapter.a_5.c(downloadPosition, 1);
        }));

        repository = new ContentRepository(this);
        // Saved exercises are looked up by class and chapter name, the same two values
        // fetchExercises stamps onto fetched ones, so a chapter fetched once is read from the
        // database afterwards.
        compositeDisposable.add(repository.exerciseDao.getExercisesByChapter(currentClass, chapterName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    if (saved.size() != 0) {
                        showExercises(saved);
                    } else {
                        fetchExercises(categoryId, chapterId);
                    }
                }));

        adView = findViewById(R.id.banner_ad_view);
        // Premium users skip every ad load, so interstitialAd stays null and PDFs open without an
        // ad; adView is still assigned first, which onDestroy relies on.
        if (PrefsHelper.getBooleanPref("premium_user", this)) {
            adView.setVisibility(View.GONE);
            return;
        }
        // One adRequest is reused for the banner, the native ad and the interstitial.
        l2 adRequest = new l2(new k2());
        adView.setAdListener(new ExerciseBannerAdListener(this));
        adView.loadAd(adRequest);
        new AdLoader.Builder(this, getString(R.string.exercise_native_ad))
                .forNativeAd(nativeAd -> {
                    // The ad is stored on the adapter first, then only row 1 is rebound.
                    exerciseAdapter.nativeAd = nativeAd;
                    exerciseAdapter.a_5.c(1, 1);
                })
                .withAdListener(new ExerciseAdLoadListener(this))
                .build()
                .loadAd(adRequest);
        InterstitialAd.load(this, getString(R.string.exercise_interstitial_ad), adRequest, new ExerciseAdLoader(this));
    }

    public void fetchExercises(String categoryId, String chapterId) {
        compositeDisposable.add(repository.api.getExercises(categoryId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Each server model becomes an Exercise; chapterName and currentClass come
                    // from this activity's intent, not the response, and the database query in
                    // onCreate filters on them.
                    List<Exercise> fetched = data.getExercises().stream().map(model -> {
                        Exercise exercise = new Exercise();
                        exercise.setId(model.getId());
                        exercise.setName(model.getName());
                        exercise.setLink(model.getLink());
                        exercise.setVersion(model.getVersion());
                        exercise.setPaid(model.isPaid());
                        exercise.setChapterName(chapterName);
                        exercise.setCurrentClass(currentClass);
                        return exercise;
                    }).collect(Collectors.toList());
                    // An empty list is neither shown nor saved, so the next visit to this chapter
                    // fetches again.
                    if (fetched.size() == 0) {
                        downloadManager.toastHelper.showToast(this, "No exercises available");
                        return;
                    }
                    showExercises(fetched);
                    // Saving runs after showing, on the io scheduler, and its result is ignored;
                    // showing does not wait for it.
                    compositeDisposable.add(repository.exerciseDao.insertExercises(fetched).subscribeOn(Schedulers.io()).subscribe());
                }, throwable -> {
                    Log.d(TAG, "fetchExercises: " + throwable.getMessage());
                    // The toast tells a failed request apart from having no network at all.
                    downloadManager.toastHelper.showToast(this, PrefsHelper.isNetworkConnected(this)
                            ? "Could not load the exercises" : getString(R.string.internet_error));
                }));
    }

    public void showExercises(List<Exercise> list) {
        // Clearing first keeps a second call from appending to the earlier list; setting the
        // adapter again makes the list redraw.
        exercises.clear();
        exercises.addAll(list);
        exerciseList.setAdapter(exerciseAdapter);
    }

    public void openOrDownloadExercise(String name, String fileName, String link, int position) {
        // Three cases, in order: the file is already in filesDir, another download is recorded in
        // DOWNLOAD_KEY_NAME, or a new download starts.
        if (new File(getFilesDir().getPath(), fileName).exists()) {
            selectedExerciseName = name;
            selectedFileName = fileName;
            // A loaded interstitial is shown first; its callback then opens the PDF.
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                openPdf(name, fileName);
            }
        } else if (!PrefsHelper.getStringPref("DOWNLOAD_KEY_NAME", this).isEmpty()) {
            downloadManager.toastHelper.showToast(this, "Wait for the running download to finish");
        } else {
            downloadPosition = position;
            // The file name is saved before the download starts, so a second tap during it already
            // takes the branch above.
            PrefsHelper.putStringPref("DOWNLOAD_KEY_NAME", fileName, this);
            DownloadProgressListener progressListener =
                    new DownloadProgressListener(downloadManager, new DownloadHistory(), getApplicationContext());
            // The completion callback clears the saved download, drops the progress and rebinds
            // the row at the captured position; only a FAILED status adds a toast.
            downloadManager.downloadId = new d.c.o.a(link, getFilesDir().getPath(), fileName).a(progressListener, status -> {
                downloadManager.clearSavedDownload(this);
                exerciseAdapter.downloadProgress = null;
                exerciseAdapter.a_5.c(position, 1);
                if (status == i_2.FAILED) {
                    downloadManager.toastHelper.showToast(this, "Download failed");
                }
            });
            PrefsHelper.putIntPref("DOWNLOAD_ID", downloadManager.downloadId, this);
        }
    }

    public void onCancelClicked() {
        downloadManager.cancelDownload();
    }

    public void onDeleteConfirmed(File file, int position, DialogInterface dialog, int which) {
        // The row is rebound whether or not the delete succeeded; only success shows the toast.
        if (file.delete()) {
            downloadManager.toastHelper.showToast(this, "Deleted");
        }
        exerciseAdapter.a_5.c(position, 1);
    }

    public static void onDeleteCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void openPdf(String name, String fileName) {
        // These extra names are the ones PDFViewActivity reads; there, fileName locates the PDF in
        // filesDir.
        Intent intent = new Intent(this, PDFViewActivity.class);
        intent.putExtra("pdfName", name);
        intent.putExtra("fileName", fileName);
        intent.putExtra("chapterName", chapterName);
        intent.putExtra("currentClass", currentClass);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Disposing first stops the database, server and progress subscriptions from reaching the
        // adapter after this point.
        compositeDisposable.dispose();
        if (exerciseAdapter.nativeAd != null) {
            exerciseAdapter.nativeAd.a();
        }
        // adView is assigned in onCreate before the premium check, so it is set here.
        adView.destroy();
        super.onDestroy();
    }
}
