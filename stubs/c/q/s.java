// Stands in for the shrunk MediatorLiveData of androidx.lifecycle; hands on to it.
package c.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public class s<T> extends MediatorLiveData<T> {
    public void k(T t) { setValue(t); }

    public void l(T t) { postValue(t); }

    public boolean e() { return hasObservers(); }

    public void f(n owner, v<? super T> o) { observe(owner, o); }

    public void f(LifecycleOwner owner, v<? super T> o) { f((n) owner::getLifecycle, o); }

    public <S> void m(LiveData<S> source, v<? super S> onChanged) { addSource(source, onChanged); }

    @Override
    protected void onActive() {
        super.onActive();
        h();
    }

    /** Called when the first observer becomes active. */
    public void h() {
    }
}
