// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: a ChaCha20Poly1305 key (c parameters, f id requirement).
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;

import java.security.GeneralSecurityException;

public final class j51 extends x41 {
    public final n51 c;
    public final Integer f;

    private j51(n51 c, vo0 d, lc1 e, Integer f) {
        super(d, e);
        this.c = c;
        this.f = f;
    }

    public static j51 p(m51 variant, vo0 keyBytes, Integer idRequirement) throws GeneralSecurityException {
        ChaCha20Poly1305Key key = ChaCha20Poly1305Key.create(
                variant == m51.TINK ? ChaCha20Poly1305Parameters.Variant.TINK
                        : variant == m51.CRUNCHY ? ChaCha20Poly1305Parameters.Variant.CRUNCHY : ChaCha20Poly1305Parameters.Variant.NO_PREFIX,
                keyBytes.a, idRequirement);
        return new j51(new n51(variant), keyBytes, new lc1(key.getOutputPrefix()), idRequirement);
    }
}
