// Stands in for the ads SDK's flag holder: d.c reads a flag's value.
package d.e.b.b.a.a0.a;

import d.e.b.b.i.a.au;

public class u {
    public static final u d = new u();
    public final au c = new au(null);
}
