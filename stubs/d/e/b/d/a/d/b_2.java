// Stands in for Play in-app update's InstallStateUpdatedListener; the state is a d_2.
package d.e.b.d.a.d;

public interface b_2 {
    void a(Object state);
}
