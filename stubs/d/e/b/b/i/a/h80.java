// Stands in for the ads SDK's native ad: reads its assets from the binder a; c is its icon (none).
package d.e.b.b.i.a;

import d.e.b.b.a.d0.c_2;

public class h80 extends c_2 {
    public final ny a;
    public g80 c;

    public h80(ny a) {
        this.a = a;
    }

    @Override
    public void a() {
        // Nothing is held outside this object.
    }

    @Override
    public String b() {
        return a.b;
    }

    @Override
    public String c() {
        return a.c;
    }

    @Override
    public String d() {
        return a.a;
    }

    @Override
    public Double e() {
        return a.f;
    }
}
