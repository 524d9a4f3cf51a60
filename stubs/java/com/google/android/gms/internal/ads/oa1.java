// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: the ChaCha20Poly1305KeyFormat proto message.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class oa1 {
    public final ChaCha20Poly1305KeyFormat a;

    private oa1(ChaCha20Poly1305KeyFormat a) {
        this.a = a;
    }

    public static oa1 w() {
        return new oa1(ChaCha20Poly1305KeyFormat.getDefaultInstance());
    }

    public static oa1 x(uc1 bytes, ExtensionRegistryLite registry) throws ae1 {
        try {
            return new oa1(ChaCha20Poly1305KeyFormat.parseFrom(bytes.a, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new ae1(e);
        }
    }

    public uc1 c() {
        return new uc1(a.toByteString());
    }
}
