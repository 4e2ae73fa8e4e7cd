// Stands in for the material SnackbarContentLayout: the message and, when set, the action button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its message and hidden action button in code; the material layout finds both in its
 * inflated XML.
 */
public class SnackbarContentLayout extends LinearLayout {
    private final TextView messageView;
    private final Button actionView;

    public SnackbarContentLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad / 2, pad / 2);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionView = new Button(context, null, android.R.attr.borderlessButtonStyle);
        actionView.setVisibility(GONE);
        addView(actionView);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
