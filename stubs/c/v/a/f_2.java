// Stands in for SupportSQLiteStatement (shrunk name c.v.a.f_2); hands on to android.database.sqlite.SQLiteStatement.
package c.v.a;

import android.database.sqlite.SQLiteStatement;

/**
 * Only these five calls, while SupportSQLiteStatement also declares bindDouble, bindBlob, execute
 * and close.
 */
public class f_2 {
    public final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
