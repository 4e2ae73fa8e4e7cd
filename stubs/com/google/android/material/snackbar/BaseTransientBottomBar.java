// Stands in for the material BaseTransientBottomBar with its shrunk members: a bar added at the bottom of
// its parent while the snackbar manager (d.e.b.c.h0.n) shows it, kept above its anchor view.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import d.e.b.c.h0.n;

public class BaseTransientBottomBar {
    /** The parent the bar is shown in. */
    public final ViewGroup a_5;
    /** The bar view; its first child is the content layout. */
    public final FrameLayout c_5;
    /** Duration: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int e;
    public f_2 f;
    public final AccessibilityManager s;
    public final n.b_2 p = new n.b_2() {
        @Override
        public void a() {
            if (c_5.getParent() == null) {
                a_5.addView(c_5, a_5 instanceof FrameLayout
                        ? new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM) : new ViewGroup.MarginLayoutParams(-1, -2));
            }
            place();
        }

        @Override
        public void b(int event) {
            a_5.removeView(c_5);
            n.b().f(p);
        }
    };

    protected BaseTransientBottomBar(ViewGroup parent, View content) {
        Context context = parent.getContext();
        a_5 = parent;
        c_5 = new FrameLayout(context);
        c_5.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
        c_5.addView(content);
        s = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Dismisses the bar; event tells why (1 action, 2 timeout, 3 manual, 4 replaced). */
    public void b(int event) {
        n.b().e(p, event);
    }

    /** Keeps the bar's bottom edge at the anchor's top. */
    void place() {
        if (f == null || c_5.getParent() == null) return;
        int[] anchor = new int[2];
        int[] parent = new int[2];
        f.b.getLocationInWindow(anchor);
        a_5.getLocationInWindow(parent);
        int margin = Math.max(0, parent[1] + a_5.getHeight() - anchor[1]);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) c_5.getLayoutParams();
        if (params.bottomMargin != margin) {
            params.bottomMargin = margin;
            c_5.requestLayout();
        }
    }

    /** Follows the anchor view's layout while it is attached. */
    public static class f_2 implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
        final BaseTransientBottomBar a;
        final View b;

        public f_2(BaseTransientBottomBar bar, View anchor) {
            a = bar;
            b = anchor;
        }

        @Override
        public void onGlobalLayout() {
            a.place();
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            v.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        /** Stops following the anchor. */
        public void a() {
            b.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            b.removeOnAttachStateChangeListener(this);
        }
    }
}
