// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): AES-GCM-SIV variants from (a) and to (b) output prefix types.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class i51 {
    public static final o71 a = new o71();

    public static AesGcmSivParameters.Variant a(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK: return AesGcmSivParameters.Variant.TINK;
            case CRUNCHY: return AesGcmSivParameters.Variant.CRUNCHY;
            case RAW: return AesGcmSivParameters.Variant.NO_PREFIX;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }

    public static OutputPrefixType b(AesGcmSivParameters.Variant variant) throws GeneralSecurityException {
        if (variant == AesGcmSivParameters.Variant.TINK) return OutputPrefixType.TINK;
        if (variant == AesGcmSivParameters.Variant.CRUNCHY) return OutputPrefixType.CRUNCHY;
        if (variant == AesGcmSivParameters.Variant.NO_PREFIX) return OutputPrefixType.RAW;
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
