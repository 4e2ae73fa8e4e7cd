// Stands in for Room's EntityInsertionAdapter (shrunk name c.t.i_2): runs the insert statement once per entity.
package c.t;

import c.v.a.f_2;

public abstract class i_2<T> extends s {
    public i_2(o database) {
        super(database);
    }

    /** Binds one entity's values. */
    public abstract void e(f_2 statement, T entity);

    public void f(Iterable<? extends T> entities) {
        final f_2 statement = a();
        try {
            for (T entity : entities) {
                e(statement, entity);
                statement.executeInsert();
            }
        } finally {
            d(statement);
        }
    }
}
