// Stands in for androidx LinearLayoutManager: one item per row in the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int spanCount;

    public LinearLayoutManager(Context context) {
        this(1);
    }

    LinearLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
