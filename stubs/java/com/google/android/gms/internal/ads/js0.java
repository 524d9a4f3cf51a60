// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: an AES-GCM-SIV parameters builder that Tink checks.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmSivParameters;

import java.security.GeneralSecurityException;

public final class js0 {
    public int a;
    public AesGcmSivParameters.Variant d;

    public js0(Object unused) {
    }

    public void b(int keySize) {
        a = keySize;
    }

    public h51 e() throws GeneralSecurityException {
        AesGcmSivParameters parameters = AesGcmSivParameters.builder().setKeySizeBytes(a).setVariant(d).build();
        return new h51(parameters.getKeySizeBytes(), parameters.getVariant());
    }
}
