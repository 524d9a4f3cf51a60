// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: an AES-GCM-SIV key builder that Tink checks.
package com.google.android.gms.internal.ads;

import androidx.appcompat.app.b_2;

import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;

import java.security.GeneralSecurityException;

public final class ur0 {
    public h51 c;
    public vo0 d;
    public Integer e;

    public ur0(int unused, int unused2) {
    }

    public b_2 t() throws GeneralSecurityException {
        AesGcmSivKey key = AesGcmSivKey.builder()
                .setParameters(AesGcmSivParameters.builder().setKeySizeBytes(c.a).setVariant(c.b).build())
                .setKeyBytes(d.a).setIdRequirement(e).build();
        return new d51(c, d, new lc1(key.getOutputPrefix()), e);
    }
}
