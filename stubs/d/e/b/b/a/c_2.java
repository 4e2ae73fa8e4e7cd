// Stands in for the ads SDK's AdListener: K clicked, b closed, c failed to load, e loaded, f opened.
package d.e.b.b.a;

public abstract class c_2 {
    public void K() {}

    public void b() {}

    public void c(l_2 adError) {}

    public void e() {}

    public void f() {}
}
