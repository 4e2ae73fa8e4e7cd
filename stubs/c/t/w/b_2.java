// Stands in for Room's TableInfo (shrunk name c.t.w.b_2) with its column a, foreign key b_3 and index d_2:
// a table's columns, expected or read from the database, compared by name, type, nullability and key position.
// Foreign keys and indices are not read (the schema declares none).
package c.t.w;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class b_2 {
    public static class a {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof a)) {
                return false;
            }
            a column = (a) other;
            // Compares the declared type text ignoring case, while Room's column compares the
            // type's SQLite affinity, so types such as INT and INTEGER differ here but match in
            // Room.
            return name.equals(column.name) && type.equalsIgnoreCase(column.type) && notNull == column.notNull
                    && primaryKeyPosition == column.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    public static class b_3 {
    }

    public static class d_2 {
    }

    public final String name;
    public final Map<String, a> columns;
    public final Set<b_3> foreignKeys;
    public final Set<d_2> indices;

    public b_2(String name, Map<String, a> columns, Set<b_3> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table's columns from the database. */
    public static b_2 a(c.v.a.b_2 db, String tableName) {
        Map<String, a> columns = new HashMap<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)", null)) {
            while (cursor.moveToNext()) {
                String column = cursor.getString(1);
                columns.put(column, new a(column, cursor.getString(2), cursor.getInt(3) != 0, cursor.getInt(5),
                        cursor.getString(4), 2));
            }
        }
        return new b_2(tableName, columns, null, null);
    }

    @Override
    public boolean equals(Object other) {
        // Compares only name and columns, while Room's table info also compares foreign keys, and
        // indices when both sides have them.
        return other instanceof b_2 && name.equals(((b_2) other).name) && columns.equals(((b_2) other).columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + "}";
    }
}
