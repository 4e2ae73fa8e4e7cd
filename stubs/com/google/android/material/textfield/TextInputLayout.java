// Stands in for the material TextInputLayout: a vertical layout that passes its hint to its text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Copies its hint into each EditText child, where the material layout draws a floating label.
 */
public class TextInputLayout extends LinearLayout {
    private CharSequence hint;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        for (int i = 0; i < getChildCount(); i++) onViewAdded(getChildAt(i));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (hint != null && child instanceof EditText) ((EditText) child).setHint(hint);
    }
}
