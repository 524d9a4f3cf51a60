// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: the AesGcmSivKey proto message.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class ia1 {
    public AesGcmSivKey a;

    private ia1(AesGcmSivKey a) {
        this.a = a;
    }

    public static nd1 w() {
        return new nd1(new ia1(AesGcmSivKey.getDefaultInstance()));
    }

    public static ia1 y(uc1 bytes, ExtensionRegistryLite registry) throws ae1 {
        try {
            return new ia1(AesGcmSivKey.parseFrom(bytes.a, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new ae1(e);
        }
    }

    public static void B(ia1 message, uc1 keyValue) {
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
