// Stands in for the material NavigationView: its menu (the "menu" attribute) inflated with AppCompat's
// menu inflater and shown as a scrolling list of rows (each row's id is its item's id).
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.widget.TextViewCompat;

import com.lorvavik.rsaggarwalclass7mathsolution.R;

/**
 * Rebuilds all its rows from the menu on every item change, and reads only the menu attribute, so
 * unlike the material view it ignores header layout, item tint and text colour attributes.
 */
public class NavigationView extends FrameLayout {
    private LinearLayout rows;
    private MenuBuilder menu;
    private ColorStateList iconTint;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray surface = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        setBackgroundColor(surface.getColor(0, Color.WHITE));
        surface.recycle();
        setClickable(true);
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        addView(scroll);
        menu = new MenuBuilder(context) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                showItems();
            }
        };
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return listener != null && listener.onNavigationItemSelected(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int menuRes = a.getResourceId(R.styleable.NavigationView_menu, 0);
        a.recycle();
        if (menuRes != 0) new SupportMenuInflater(context).inflate(menuRes, menu);
    }

    private void showItems() {
        rows.removeAllViews();
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            LinearLayout row = new LinearLayout(getContext());
            row.setId(item.getItemId());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            // A checked item is marked only by a bold title, not by the highlighted background
            // that the material view gives it.
            title.setTypeface(null, item.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            TextViewCompat.setCompoundDrawableTintList(title, iconTint);
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            View action = item.getActionView();
            if (action != null) {
                if (action.getParent() != null) ((ViewGroup) action.getParent()).removeView(action);
                row.addView(action);
            }
            row.setOnClickListener(v -> {
                if (menu.performItemAction(item, 0) && item.isCheckable()) item.setChecked(true);
            });
            rows.addView(row);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setCheckedItem(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null) item.setChecked(true);
    }

    /** Tint for the item icons; null keeps their own colours. */
    public void setItemIconTintList(ColorStateList tint) {
        iconTint = tint;
        showItems();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
