// Stands in for Room's DatabaseConfiguration (shrunk name c.t.g_2).
package c.t;

import android.content.Context;

import c.v.a.c_2;

public class g_2 {
    public final c_2.Factory a;
    public final Context b;
    public final String c;
    /** A version change needs a migration (none exist here), else the tables are dropped and recreated. */
    public final boolean requireMigration;
    /** A downgrade may drop and recreate the tables even when requireMigration is set. */
    public final boolean dropOnDowngrade;

    public g_2(c_2.Factory factory, Context context, String name, boolean requireMigration, boolean dropOnDowngrade) {
        a = factory;
        b = context;
        c = name;
        this.requireMigration = requireMigration;
        this.dropOnDowngrade = dropOnDowngrade;
    }
}
