// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a ChaCha20Poly1305 key as its primitive needs it (d key bytes, e output prefix).
package com.google.android.gms.internal.ads;

import androidx.appcompat.app.b_2;

public class x41 extends b_2 {
    public final vo0 d;
    public final lc1 e;

    public x41(vo0 d, lc1 e) {
        this.d = d;
        this.e = e;
    }
}
