// Stands in for a shrunk helper class holding Room's databaseBuilder (y), query (i0), getColumnIndexOrThrow (E),
// the pre-migration trigger clean-up (A) and lifecycle's Transformations.map (Y).
package b.a.b.a;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import c.t.o;
import c.t.q;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public static o.a y(Context context, Class<?> databaseClass, String name) {
        return new o.a(context, databaseClass, name);
    }

    public static Cursor i0(o db, q query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query, signal);
    }

    public static int E(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }

    /** Drops the content-sync triggers of full-text tables before a migration recreates the schema. */
    public static void A(c.v.a.b_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name LIKE ?",
                new Object[]{"trigger", "room_fts_content_sync_%"})) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            db.execSQL("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }

    public static <X, Y> LiveData<Y> Y(LiveData<X> source, Function<X, Y> mapFunction) {
        return Transformations.map(source, mapFunction);
    }
}
