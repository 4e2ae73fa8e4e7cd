package app.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import app.store.ContentRepository;

public class ChapterViewModel extends AndroidViewModel {
    public final e.a.a.c.b_2 disposables = new e.a.a.c.b_2();
    public final ContentRepository repository;

    public ChapterViewModel(Application application) {
        super(application);
        repository = new ContentRepository(application);
    }

    public static void onExercisesDeleted() {
        Log.d("AppUpdate", "deleteExercisesFromApi: old exercises deleted");
    }

    @Override
    protected void onCleared() {
        disposables.d();
    }
}
