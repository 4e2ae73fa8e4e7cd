/*
 * Holds one chapter record: a string id, chapter name, integer version, paid flag and class label.
 * Each value is a public field with a getter and setter, so callers can change it directly or
 * through the accessors. The five fields match the columns of chapter_table in
 * ExerciseDatabase_Impl. @Keep marks the class to be kept when code is shrunk.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.models;

import androidx.annotation.Keep;

@Keep
public class Chapter {

    public String id;

    public String chapterName;

    public int version;

    public boolean isPaid;

    public String currentClass;

    public Chapter(String id, String chapterName, int version, boolean isPaid, String currentClass) {
        this.id = id;
        this.chapterName = chapterName;
        this.version = version;
        this.isPaid = isPaid;
        this.currentClass = currentClass;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCurrentClass() {
        return currentClass;
    }

    public String getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCurrentClass(String currentClass) {
        this.currentClass = currentClass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // For id "3", name "Ratio", version 2, paid, class "7" this gives Chapter{id='3',
        // chapterName='Ratio', version=2, isPaid=true, currentClass='7'}; a null string prints as
        // null.
        return "Chapter{" +
                "id='" + id + '\'' +
                ", chapterName='" + chapterName + '\'' +
                ", version=" + version +
                ", isPaid=" + isPaid +
                ", currentClass='" + currentClass + '\'' +
                '}';
    }
}
