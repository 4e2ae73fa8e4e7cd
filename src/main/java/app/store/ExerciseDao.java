package app.store;

import com.lorvavik.rsaggarwalclass7mathsolution.models.Exercise;

import java.util.List;

/**
 * Rows are selected and deleted only by exact match on both the class and the chapter name; the
 * one-argument deleteExercises removes every row of the class.
 */
public interface ExerciseDao {
    e.a.a.b.b_2 insertExercises(List<Exercise> exercises);

    e.a.a.b.d_2<List<Exercise>> getExercisesByChapter(String currentClass, String chapterName);

    e.a.a.b.b_2 deleteExercises(String currentClass, String chapterName);

    e.a.a.b.b_2 deleteExercises(String currentClass);
}
