// Stands in for the ads SDK's native-ad image: b is its drawable.
package d.e.b.b.i.a;

import android.graphics.drawable.Drawable;

public class g80 {
    public final Drawable b;

    public g80(Drawable b) {
        this.b = b;
    }
}
