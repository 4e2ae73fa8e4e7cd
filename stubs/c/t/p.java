// Stands in for Room's RoomOpenHelper (shrunk name c.t.p) with its delegate a and check result b_2: creates,
// migrates and verifies the schema through the generated delegate.
package c.t;

import android.database.Cursor;

import c.v.a.c_2;

public class p extends c_2.a {
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void a(c.v.a.b_2 db);

        /** Drops all tables. */
        public abstract void b(c.v.a.b_2 db);

        /** After creation. */
        public abstract void c(c.v.a.b_2 db);

        /** After opening. */
        public abstract void d(c.v.a.b_2 db);

        /** After a migration. */
        public abstract void e(c.v.a.b_2 db);

        /** Before a migration. */
        public abstract void f(c.v.a.b_2 db);

        /** Checks the stored tables against the expected ones. */
        public abstract b_2 g(c.v.a.b_2 db);
    }

    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean isValid, String message) {
            a = isValid;
            b = message;
        }
    }

    public final g_2 configuration;
    public final a delegate;
    public final String identityHash;
    public final String legacyHash;

    public p(g_2 configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(c.v.a.b_2 db) {
        delegate.a(db);
        check(db);
        delegate.c(db);
    }

    /** No migrations exist: the tables are dropped and recreated when the configuration allows it. */
    @Override
    public void onMigrate(c.v.a.b_2 db, int from, int to) {
        if (configuration.requireMigration && !(from > to && configuration.dropOnDowngrade)) {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
        }
        delegate.f(db);
        delegate.b(db);
        delegate.a(db);
        delegate.e(db);
        check(db);
    }

    @Override
    public void onOpen(c.v.a.b_2 db) {
        String found = null;
        try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = ?", new Object[]{42})) {
            if (cursor.moveToFirst()) {
                found = cursor.getString(0);
            }
        }
        if (!identityHash.equals(found) && !legacyHash.equals(found)) {
            throw new IllegalStateException("The schema changed without a version change: expected identity hash "
                    + identityHash + ", found " + found);
        }
        delegate.d(db);
    }

    private void check(c.v.a.b_2 db) {
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("The stored schema does not match: " + result.b);
        }
    }
}
