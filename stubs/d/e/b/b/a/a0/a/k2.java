// Stands in for the ads SDK's AdRequest builder: b network extras, d test device ids.
package d.e.b.b.a.a0.a;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class k2 {
    public final Bundle b = new Bundle();
    public final Set<String> d = new HashSet<>();
}
