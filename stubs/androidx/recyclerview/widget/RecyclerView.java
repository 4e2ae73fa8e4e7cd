// Stands in for androidx RecyclerView with its shrunk adapter members: a scrolling column of rows,
// each holding spanCount item views, rebuilt or rebound when the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final List<a0> holders = new ArrayList<>();
    private e_2 adapter;
    private LinearLayoutManager layout;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        rebuild();
    }

    /** A size hint only: rows are rebuilt on every change either way. */
    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setAdapter(e_2 adapter) {
        if (this.adapter != null) this.adapter.a_5.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.a_5.views.add(this);
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        rows.removeAllViews();
        holders.clear();
        if (adapter == null || layout == null) return;
        int span = Math.max(1, layout.spanCount);
        LinearLayout row = null;
        for (int position = 0; position < adapter.a(); position++) {
            if (position % span == 0) {
                row = new LinearLayout(getContext());
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            a0 holder = adapter.f(row, adapter.c(position));
            holder.b = adapter.c(position);
            holders.add(holder);
            adapter.e(holder, position);
            ViewGroup.LayoutParams given = holder.a_5.getLayoutParams();
            LinearLayout.LayoutParams cell = given instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) given)
                    : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = 1f;
            row.addView(holder.a_5, cell);
        }
        // Pads the last row so a cell keeps its column width.
        for (int left = holders.size() % span; left > 0 && left < span; left++) {
            row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1f));
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int start, int count) {
        for (int position = start; position < start + count; position++) {
            if (position >= holders.size() || holders.get(position).b != adapter.c(position)) {
                rebuild();
                return;
            }
            adapter.e(holders.get(position), position);
        }
    }

    /** One line describing this view, its adapter and its layout manager. */
    public String A() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout
                + ", context:" + getContext();
    }

    /** Holds one item view. */
    public abstract static class a0 {
        public final View a_5;
        int b;

        public a0(View itemView) {
            a_5 = itemView;
        }
    }

    /** Adapter: a() item count, c(position) view type, f(parent, type) creates and e(holder, position) binds a row. */
    public abstract static class e_2<VH extends a0> {
        public final a_5 a_5 = new a_5();

        public abstract int a();

        public int c(int position) {
            return 0;
        }

        public abstract void e(VH holder, int position);

        public abstract VH f(ViewGroup parent, int viewType);
    }

    /** Tells the views showing an adapter that its data changed. */
    public static class a_5 {
        final List<RecyclerView> views = new ArrayList<>();

        /** The whole data set changed. */
        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) view.rebuild();
        }

        /** count items from start changed. */
        public void c(int start, int count) {
            for (RecyclerView view : new ArrayList<>(views)) view.rebind(start, count);
        }
    }
}
