// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: the ChaCha20Poly1305 AEAD of a key and its output prefix.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;

import java.security.GeneralSecurityException;

public final class ac1 {
    public final Aead a;
    public final lc1 b;

    public ac1(byte[] key, lc1 outputPrefix) throws GeneralSecurityException {
        a = new ChaCha20Poly1305(key);
        b = outputPrefix;
    }
}
