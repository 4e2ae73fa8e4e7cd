// Stands in for the shrunk ContextCompat of androidx.core; hands on to it.
package c.i.f;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class a {
    public static void h(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
