// Stands in for the ads SDK's AdRequest, built from a k2.
package d.e.b.b.a.a0.a;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class l2 {
    public final Bundle b;
    public final Set<String> d;

    public l2(k2 builder) {
        b = new Bundle(builder.b);
        d = new HashSet<>(builder.d);
    }
}
