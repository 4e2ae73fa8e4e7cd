// Stands in for Play in-app update's InstallState: a_5 is the install status.
package d.e.b.d.a.d;

public class d_2 {
    public final int a_5;

    public d_2(int a_5) {
        this.a_5 = a_5;
    }
}
