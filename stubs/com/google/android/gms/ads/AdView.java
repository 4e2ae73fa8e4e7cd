// Stands in for the ads SDK's banner view: a load reports loaded on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.e.b.b.a.a0.a.l2;
import d.e.b.b.a.c_2;

public class AdView extends FrameLayout {
    private c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 l) {
        listener = l;
    }

    public void loadAd(l2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.e();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
