// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: the AES-GCM-SIV AEAD of a key and its output prefix.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.subtle.AesGcmSiv;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class p61 {
    public final Aead a;
    public final byte[] b;

    public p61(byte[] key, byte[] outputPrefix) throws InvalidAlgorithmParameterException {
        try {
            a = new AesGcmSiv(key);
        } catch (GeneralSecurityException e) {
            throw new InvalidAlgorithmParameterException(e);
        }
        b = outputPrefix;
    }
}
