// Stands in for Room's RoomDatabase (shrunk name c.t.o) with its builder a and callback b_2.
package c.t;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class o {
    public volatile c.v.a.b_2 a_5;
    public List<b_2> g;
    public c.v.a.c_2 helper;
    public m tracker;

    public abstract c.v.a.c_2 e(g_2 configuration);

    public abstract m d();

    public abstract List<c.t.u.b_2> g(Map<Class<? extends c.t.u.a>, c.t.u.a> autoMigrationSpecs);

    public abstract Set<Class<? extends c.t.u.a>> h();

    public abstract Map<Class<?>, List<Class<?>>> i();

    /** The open database; the first call creates, migrates and checks it. */
    public c.v.a.b_2 open() {
        return helper.a();
    }

    public void c() {
        open().beginTransaction();
    }

    public void r() {
        open().setTransactionSuccessful();
    }

    /** Ends a transaction; once the outermost one has ended, observers of the tables it changed are told. */
    public void f() {
        c.v.a.b_2 db = open();
        db.endTransaction();
        if (!db.inTransaction()) {
            tracker.refresh(db);
        }
    }

    /** Called when the database has been opened. */
    public void m(c.v.a.b_2 db) {
        tracker.start(db);
    }

    public Cursor query(q query, CancellationSignal signal) {
        return open().query(query.sql, query.args, signal);
    }

    public c.v.a.f_2 compileStatement(String sql) {
        return open().compileStatement(sql);
    }

    public static class a {
        public final Context context;
        public final Class<?> databaseClass;
        public final String name;
        /** A version change fails unless a migration exists (there are none); false drops and recreates instead. */
        public boolean j = true;
        /** A downgrade drops and recreates even when j is set. */
        public boolean k;

        public a(Context context, Class<?> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** Instantiates the generated databaseClass + "_Impl"; the file itself is opened on first use. */
        public o b() {
            o db;
            try {
                db = (o) Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + databaseClass.getName(), e);
            }
            db.helper = db.e(new g_2(c.v.a.c_2::new, context, name, j, k));
            db.tracker = db.d();
            return db;
        }
    }

    public abstract static class b_2 {
    }
}
