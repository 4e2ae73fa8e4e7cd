// Stands in for the shrunk Snackbar action click wrapper: runs the action, then dismisses the bar.
package d.e.b.c.h0;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class m implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener action;

    public m(Snackbar snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
        snackbar.b(1);
    }
}
