// Stands in for Play core's OnSuccessListener.
package d.e.b.d.a.h;

public interface b_2 {
    void c(Object result);
}
