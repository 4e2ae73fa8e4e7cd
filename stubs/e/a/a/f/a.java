// Stands in for RxJava 3's Schedulers (shrunk name): c is the io scheduler.
package e.a.a.f;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a {
    public static final Scheduler c = Schedulers.io();
}
