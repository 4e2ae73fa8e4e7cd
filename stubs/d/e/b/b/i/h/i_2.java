// Stands in for Play billing's internal helpers: log lines, reading a service answer bundle, building the buy-intent extras.
package d.e.b.b.i.h;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;

public final class i_2 {
    /** The answer's response code; a missing answer or code is an error (6). */
    public static int b(Bundle bundle, String tag) {
        if (bundle == null) j(tag, "The billing service sent no answer.");
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String g(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void j(String tag, String message) { Log.w(tag, message); }

    public static void k(String tag, String message, Throwable error) { Log.w(tag, message, error); }

    /** The buy-intent extras: library version, pending purchases, and the update params the service supports. */
    public static Bundle e(BillingFlowParams params, boolean updates, boolean pendingPurchases, boolean vr, String version) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", version);
        extras.putBoolean("enablePendingPurchases", pendingPurchases);
        if (updates && params.d.b != 0) extras.putInt("prorationMode", params.d.b);
        if (updates && !TextUtils.isEmpty(params.d.a)) extras.putString("oldSkuPurchaseToken", params.d.a);
        if (vr && params.g) extras.putBoolean("vr", true);
        return extras;
    }
}
