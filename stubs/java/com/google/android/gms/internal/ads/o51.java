// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): ChaCha20Poly1305 variants from (a) and to (b) output prefix types.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class o51 {
    public static final o71 a = new o71();

    public static m51 a(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK: return m51.TINK;
            case CRUNCHY: return m51.CRUNCHY;
            case RAW: return m51.NO_PREFIX;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }

    public static OutputPrefixType b(m51 variant) {
        return variant == m51.TINK ? OutputPrefixType.TINK : variant == m51.CRUNCHY ? OutputPrefixType.CRUNCHY : OutputPrefixType.RAW;
    }
}
