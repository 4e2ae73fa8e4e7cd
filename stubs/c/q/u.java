// Stands in for the shrunk MutableLiveData of androidx.lifecycle; hands on to it.
package c.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class u<T> extends MutableLiveData<T> {
    public void k(T t) { setValue(t); }

    public void l(T t) { postValue(t); }

    public boolean e() { return hasObservers(); }

    public void f(n owner, v<? super T> o) { observe(owner, o); }

    public void f(LifecycleOwner owner, v<? super T> o) { f((n) owner::getLifecycle, o); }

    @Override
    protected void onActive() {
        super.onActive();
        h();
    }

    /** Called when the first observer becomes active. */
    public void h() {
    }
}
