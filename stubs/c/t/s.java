// Stands in for Room's SharedSQLiteStatement (shrunk name c.t.s): one compiled statement reused while it is free,
// a fresh one while it is taken.
package c.t;

import c.v.a.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class s {
    /** Set while c_5 is taken. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final o database;
    public volatile f_2 c_5;

    public s(o database) {
        this.database = database;
    }

    /** The SQL to compile. */
    public abstract String c();

    public f_2 a() {
        if (!a.compareAndSet(false, true)) {
            return database.compileStatement(c());
        }
        if (c_5 == null) {
            c_5 = database.compileStatement(c());
        }
        return c_5;
    }

    /** Frees the statement taken by a(). */
    public void d(f_2 statement) {
        if (statement == c_5) {
            a.set(false);
        }
    }
}
