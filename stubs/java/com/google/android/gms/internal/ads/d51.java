// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): an AES-GCM-SIV key (c parameters, d key bytes, e output prefix, f id requirement).
package com.google.android.gms.internal.ads;

import androidx.appcompat.app.b_2;

public final class d51 extends b_2 {
    public final h51 c;
    public final vo0 d;
    public final lc1 e;
    public final Integer f;

    public d51(h51 c, vo0 d, lc1 e, Integer f) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
