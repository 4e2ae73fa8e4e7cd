// Stands in for the ads SDK's public native-ad loader, loading through the same builder binder (k0)
// as MainActivity's own path.
package com.google.android.gms.ads;

import android.content.Context;

import d.e.b.b.a.a0.a.k0;
import d.e.b.b.a.a0.a.l2;
import d.e.b.b.a.a0.a.u3;
import d.e.b.b.a.c_2;
import d.e.b.b.i.a.i80;

public class AdLoader {
    private final k0 loader;

    AdLoader(k0 loader) {
        this.loader = loader;
    }

    public void loadAd(l2 request) {
        loader.h4(request);
    }

    public static class Builder {
        private final k0 loader = new k0();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(d.e.b.b.a.d0.c_2.c_3 listener) {
            loader.a = new i80(listener);
            return this;
        }

        public Builder withAdListener(c_2 listener) {
            loader.b = new u3(listener);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(loader);
        }
    }
}
