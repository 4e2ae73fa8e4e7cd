/*
 * Gives a chapter screen a ContentRepository built from the application and a CompositeDisposable
 * for its subscriptions, which onCleared disposes when the model is cleared.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import app.store.ContentRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ChapterViewModel extends AndroidViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ContentRepository repository;

    public ChapterViewModel(Application application) {
        super(application);
        repository = new ContentRepository(application);
    }

    /**
     * Only writes a debug log under the AppUpdate tag.
     */
    public static void onExercisesDeleted() {
        Log.d("AppUpdate", "deleteExercisesFromApi: old exercises deleted");
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
