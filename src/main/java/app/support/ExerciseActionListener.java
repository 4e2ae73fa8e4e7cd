package app.support;

/**
 * The host of ExerciseAdapter's rows. The adapter reaches the exercise screen's actions through a
 * cast to ExerciseActivity, so this declares no methods.
 */
public interface ExerciseActionListener {
}
