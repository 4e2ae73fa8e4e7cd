package app.store;

import com.lorvavik.rsaggarwalclass7mathsolution.models.Exercise;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Rows are selected and deleted only by exact match on both the class and the chapter name; the
 * one-argument deleteExercises removes every row of the class.
 */
public interface ExerciseDao {
    Completable insertExercises(List<Exercise> exercises);

    Observable<List<Exercise>> getExercisesByChapter(String currentClass, String chapterName);

    Completable deleteExercises(String currentClass, String chapterName);

    Completable deleteExercises(String currentClass);
}
