// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: the ChaCha20Poly1305Key proto message.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class na1 {
    public ChaCha20Poly1305Key a;

    private na1(ChaCha20Poly1305Key a) {
        this.a = a;
    }

    public static nd1 w() {
        return new nd1(new na1(ChaCha20Poly1305Key.getDefaultInstance()));
    }

    public static na1 y(uc1 bytes, ExtensionRegistryLite registry) throws ae1 {
        try {
            return new na1(ChaCha20Poly1305Key.parseFrom(bytes.a, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new ae1(e);
        }
    }

    public static void B(na1 message, uc1 keyValue) {
        message.a = message.a.toBuilder().setKeyValue(keyValue.a).build();
    }

    public int v() {
        return a.getVersion();
    }

    public uc1 z() {
        return new uc1(a.getKeyValue());
    }

    public uc1 c() {
        return new uc1(a.toByteString());
    }
}
