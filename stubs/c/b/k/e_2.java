// Stands in for the shrunk AppCompat AlertDialog and its Builder: a custom view over a row of buttons.
package c.b.k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatDialog;

public class e_2 extends AppCompatDialog {
    public e_2(Context context) {
        super(context);
    }

    public static class a {
        public final AlertController.b_2 a;

        public a(Context context) {
            a = new AlertController.b_2(context);
        }

        public e_2 a() {
            Context context = a.a;
            e_2 dialog = new e_2(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // The view-spacing flag t is ignored here, unlike AppCompat, which pads the custom
            // view by the given spacing when the flag is set.
            View view = a.s != null || a.r == 0 ? a.s : LayoutInflater.from(context).inflate(a.r, root, false);
            if (view != null) root.addView(view);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            addButton(dialog, buttons, a.j, a.k, DialogInterface.BUTTON_NEGATIVE);
            addButton(dialog, buttons, a.h, a.i, DialogInterface.BUTTON_POSITIVE);
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private static void addButton(e_2 dialog, LinearLayout row, CharSequence text,
                                      DialogInterface.OnClickListener listener, int which) {
            if (text == null) return;
            Button button = new Button(row.getContext(), null, android.R.attr.borderlessButtonStyle);
            button.setText(text);
            button.setId(which == DialogInterface.BUTTON_POSITIVE ? android.R.id.button1 : android.R.id.button2);
            button.setOnClickListener(v -> {
                if (listener != null) listener.onClick(dialog, which);
                dialog.dismiss();
            });
            row.addView(button);
        }
    }
}
