/*
 * Logs ad events for the PDF viewer under PDFViewActivity.TAG. The c override writes its error's b
 * value after an onAdFailedToLoad label, and e writes a fixed loaded message.
 */
package app.ads;

import android.util.Log;

import com.lorvavik.rsaggarwalclass7mathsolution.activity.PDFViewActivity;

import d.e.b.b.a.c_2;
import d.e.b.b.a.l_2;

public class PdfAdListener extends c_2 {
    public final PDFViewActivity activity;

    public PdfAdListener(PDFViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(l_2 adError) {
        Log.d(PDFViewActivity.TAG, "onAdFailedToLoad: " + adError.b);
    }

    @Override
    public void e() {
        Log.d(PDFViewActivity.TAG, "onAdLoaded: LOADED");
    }
}
