// Stands in for Play in-app update's component: f provides its one update manager.
package d.e.b.d.a.a;

public class d_2 {
    public final f_3 f;

    public d_2(i_2 module) {
        b_2 manager = new b_2(module.a);
        f = () -> manager;
    }

    // Stands in for the component's provider.
    public interface f_3 {
        Object zza();
    }
}
