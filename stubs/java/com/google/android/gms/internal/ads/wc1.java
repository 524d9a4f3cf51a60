// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: copies bytes into a ByteString.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class wc1 extends uc1 {
    private wc1(ByteString a) {
        super(a);
    }

    public static uc1 z(int offset, int length, byte[] bytes) {
        return new uc1(ByteString.copyFrom(bytes, offset, length));
    }
}
