// Stands in for Room's InvalidationTracker (shrunk name c.t.m): temporary triggers mark the tracked tables a write
// touches; after the outermost transaction ends, the observers of the marked tables run.
package c.t;

import android.database.Cursor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class m {
    public final o database;
    public final String[] tables;
    public final Map<Runnable, List<String>> observers = new ConcurrentHashMap<>();

    public m(o database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        this.database = database;
        this.tables = tables;
    }

    /** Sets up the log table and the triggers on the connection just opened. */
    public void start(c.v.a.b_2 db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int i = 0; i < tables.length; i++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log (table_id) VALUES (?)", new Object[]{i});
            for (String event : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[i] + "_" + event
                        + "` AFTER " + event + " ON `" + tables[i] + "` BEGIN UPDATE room_table_modification_log"
                        + " SET invalidated = 1 WHERE table_id = " + i + "; END");
            }
        }
    }

    public void observe(Runnable observer, String... tableNames) {
        observers.put(observer, Arrays.asList(tableNames));
    }

    public void remove(Runnable observer) {
        observers.remove(observer);
    }

    /** Reads and clears the marks in one transaction, then runs each observer of a marked table. */
    public void refresh(c.v.a.b_2 db) {
        Set<String> changed = new HashSet<>();
        db.beginTransaction();
        try {
            try (Cursor cursor = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null)) {
                while (cursor.moveToNext()) {
                    changed.add(tables[cursor.getInt(0)]);
                }
            }
            db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (Map.Entry<Runnable, List<String>> entry : observers.entrySet()) {
            if (!Collections.disjoint(entry.getValue(), changed)) {
                entry.getKey().run();
            }
        }
    }
}
