// Stands in for SupportSQLiteDatabase (shrunk name c.v.a.b_2); hands on to android.database.sqlite.SQLiteDatabase.
package c.v.a;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/**
 * A concrete class over one SQLiteDatabase, while SupportSQLiteDatabase is an interface, so code
 * can reach the database field directly.
 */
public class b_2 {
    public final SQLiteDatabase database;

    public b_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        database.execSQL(sql, args);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public f_2 compileStatement(String sql) {
        return new f_2(database.compileStatement(sql));
    }

    public Cursor query(String sql, Object[] args) {
        return query(sql, args, null);
    }

    /** Binds each value with its own type (null, number, text), which selection strings can't. */
    public Cursor query(String sql, Object[] args, CancellationSignal signal) {
        return database.rawQueryWithFactory((db, driver, table, query) -> {
            for (int i = 0; args != null && i < args.length; i++) {
                DatabaseUtils.bindObjectToProgram(query, i + 1, args[i]);
            }
            return new SQLiteCursor(driver, table, query);
        }, sql, null, null, signal);
    }
}
