// Stands in for rxandroid's AndroidSchedulers (shrunk name).
package e.a.a.a.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class a {
    public static Scheduler b() {
        return AndroidSchedulers.mainThread();
    }
}
