// Stands in for the ads SDK's request-configuration parcel.
package d.e.b.b.a.a0.a;

import d.e.b.b.a.q;

public class m3 {
    public final q a;

    public m3(q configuration) {
        a = configuration;
    }
}
