// Stands in for the ads SDK's client call that creates an ad-loader builder binder.
package d.e.b.b.a.a0.a;

import android.content.Context;

import d.e.b.b.i.a.i50;

public class l_2 {
    public l_2(r client, Context context, String adUnitId, i50 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new k0();
    }
}
