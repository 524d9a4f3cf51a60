// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: secret key bytes (s its bytes, c the same as lc1).
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

public final class vo0 {
    public final SecretBytes a;
    public final Object c;

    private vo0(SecretBytes a) {
        this.a = a;
        this.c = new lc1(Bytes.copyFrom(s()));
    }

    public static vo0 k(byte[] bytes) {
        return new vo0(SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()));
    }

    public byte[] s() {
        return a.toByteArray(InsecureSecretKeyAccess.get());
    }
}
