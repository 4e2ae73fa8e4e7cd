/*
 * Holds one exercise as ExerciseActivity builds it from a server ExerciseModel and as exerciseDao
 * stores and returns it, with chapterName and currentClass added to the server fields.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.models;

import androidx.annotation.Keep;

@Keep
public class Exercise {

    public String id;

    public String name;

    public String link;

    public int version;

    public boolean isPaid;

    /**
     * chapterName and currentClass are not in the server's data; they are the keys that the
     * database query in ExerciseActivity.onCreate uses.
     */
    public String chapterName;

    public String currentClass;

    public Exercise() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public int getVersion() {
        return version;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCurrentClass() {
        return currentClass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCurrentClass(String currentClass) {
        this.currentClass = currentClass;
    }
}
