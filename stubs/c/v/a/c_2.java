// Stands in for SupportSQLiteOpenHelper (shrunk name c.v.a.c_2, with its callback a, configuration b_2 and factory);
// hands on to android.database.sqlite.SQLiteOpenHelper.
package c.v.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 extends SQLiteOpenHelper {
    public interface Factory {
        c_2 a(b_2 configuration);
    }

    /** What to do when the file is created, changes version or is opened. */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void onCreate(c.v.a.b_2 db);

        public abstract void onMigrate(c.v.a.b_2 db, int from, int to);

        public abstract void onOpen(c.v.a.b_2 db);
    }

    public static class b_2 {
        public final Context a;
        public final String b;
        public final a c;
        public final boolean d;

        public b_2(Context context, String name, a callback, boolean noBackupDirectory) {
            a = context;
            b = name;
            c = callback;
            d = noBackupDirectory;
        }
    }

    public final b_2 configuration;
    private c.v.a.b_2 wrapped;

    public c_2(b_2 configuration) {
        super(configuration.a, configuration.b, null, configuration.c.version);
        this.configuration = configuration;
    }

    /** The database, opened (and created or migrated) on first use. */
    public c.v.a.b_2 a() {
        return wrap(getWritableDatabase());
    }

    private synchronized c.v.a.b_2 wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.database != db) {
            wrapped = new c.v.a.b_2(db);
        }
        return wrapped;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        configuration.c.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int from, int to) {
        configuration.c.onMigrate(wrap(db), from, to);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int from, int to) {
        configuration.c.onMigrate(wrap(db), from, to);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        configuration.c.onOpen(wrap(db));
    }
}
