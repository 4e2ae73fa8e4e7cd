package com.lorvavik.rsaggarwalclass7mathsolution.models;

import androidx.annotation.Keep;

/**
 * One item of ChapterResponse.chapters or ExerciseResponse.exercises, as Gson reads it from the
 * server's JSON. Chapters come without a link.
 */
@Keep
public class ExerciseModel {

    public String id;

    public String name;

    public int version;

    public boolean isPaid;

    public String link;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public String getLink() {
        return link;
    }
}
