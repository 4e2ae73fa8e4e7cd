/*
 * Holds a success flag and a list of ExerciseModel items named exercises, both set once by the
 * constructor; the list reference is stored as passed, null included.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ExerciseResponse {
    public final boolean success;

    public final List<ExerciseModel> exercises;

    public ExerciseResponse(boolean success, List<ExerciseModel> exercises) {
        this.success = success;
        this.exercises = exercises;
    }

    public List<ExerciseModel> getExercises() {
        return exercises;
    }

    public boolean isSuccess() {
        return success;
    }
}
