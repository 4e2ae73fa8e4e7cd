// Stands in for the material Snackbar: a message bar with an optional action.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar extends BaseTransientBottomBar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    /** Whether an action is set. */
    public boolean t;

    private Snackbar(ViewGroup parent, SnackbarContentLayout content) {
        super(parent, content);
    }

    /** Shows in the content frame (or the outermost frame) above the given view. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        for (View v = view; v != null && parent == null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout && v.getId() == android.R.id.content) parent = (ViewGroup) v;
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        Snackbar snackbar = new Snackbar(parent, content);
        snackbar.e = duration;
        return snackbar;
    }
}
