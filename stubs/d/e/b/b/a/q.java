// Stands in for the ads SDK's RequestConfiguration: a and b are the child/under-age tags (-1 unset).
package d.e.b.b.a;

import java.util.List;

public class q {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public q(int a, int b, String c, List<String> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
