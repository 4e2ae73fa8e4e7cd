// Stands in for Room's RoomSQLiteQuery (shrunk name c.t.q): a query's SQL and the values bound to it.
package c.t;

import java.util.Arrays;

public class q {
    public final String sql;
    public final Object[] args;

    public q(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static q f(String sql, int argCount) {
        return new q(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Releases the bound values. */
    public void i() {
        Arrays.fill(args, null);
    }
}
