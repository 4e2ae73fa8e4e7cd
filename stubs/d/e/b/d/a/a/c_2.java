// Stands in for Play in-app update's AppUpdateOptions: a is the update type (0 flexible, 1 immediate).
package d.e.b.d.a.a;

public class c_2 {
    public final int a;

    public c_2(int a) {
        this.a = a;
    }

    public static c_2 a(int updateType) {
        return new c_2(updateType);
    }
}
