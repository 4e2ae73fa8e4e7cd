// Stands in for the ads SDK's OnInitializationCompleteListener.
package d.e.b.b.a.z;

public interface c_2 {
    void a(b_2 status);
}
