/*
 * Abstract subclass of o that adds one public static field, instance.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.models;

import c.t.o;

public abstract class ExerciseDatabase extends o {
    public static ExerciseDatabase instance;
}
