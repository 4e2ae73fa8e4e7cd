// Stands in for WorkManager's database class (androidx.work.impl.WorkDatabase): v() is the statement its open
// callback runs, pruning work that finished more than a day ago.
package androidx.work.impl;

public final class WorkDatabase {
    public static String v() {
        return "DELETE FROM workspec WHERE state IN (2, 3, 5)"
                + " AND period_start_time + minimum_retention_duration < (strftime('%s', 'now') - 86400) * 1000";
    }
}
