// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: an immutable byte sequence (b its bytes).
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.util.Bytes;

public final class lc1 {
    public final Bytes a;

    public lc1(Bytes a) {
        this.a = a;
    }

    public byte[] b() {
        return a.toByteArray();
    }
}
