// Stands in for androidx DrawerLayout with its shrunk members: children with a horizontal
// layout_gravity are drawers, hidden until opened, shown over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) return 0;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) child.setVisibility(GONE);
    }

    /** The drawer view on the given side, or null. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted && wanted != 0) return getChildAt(i);
        }
        return null;
    }

    /** Opens the drawer (animate is accepted; the drawer appears at once). */
    public void p(View drawer, boolean animate) {
        if (side(drawer) == 0) throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    /** Closes the drawer on the given side. */
    public void b(int gravity) {
        View drawer = e(gravity);
        if (drawer == null) throw new IllegalArgumentException("No drawer view found with gravity " + j(gravity));
        drawer.setVisibility(GONE);
    }

    public boolean m(View drawer) {
        return side(drawer) != 0 && drawer.getVisibility() == VISIBLE;
    }

    public static String j(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }

    /** Listener type that AppCompat's drawer toggle implements. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }
}
