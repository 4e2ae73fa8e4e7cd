/*
 * Holds a success flag and a list of ExerciseModel items named chapters, both set once by the
 * constructor; the list reference is stored as passed, null included.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ChapterResponse {

    public final boolean success;
    public final List<ExerciseModel> chapters;

    public ChapterResponse(boolean success, List<ExerciseModel> chapters) {
        this.success = success;
        this.chapters = chapters;
    }

    public List<ExerciseModel> getChapters() {
        return chapters;
    }

    public boolean isSuccess() {
        return success;
    }
}
