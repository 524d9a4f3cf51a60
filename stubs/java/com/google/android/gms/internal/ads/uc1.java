// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: a protobuf ByteString (i size, b its bytes).
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public class uc1 {
    public final ByteString a;

    public uc1(ByteString a) {
        this.a = a;
    }

    public final int i() {
        return a.size();
    }

    public final byte[] b() {
        return a.toByteArray();
    }
}
