// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: the AesGcmSivKeyFormat proto message.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesGcmSivKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class ka1 {
    public AesGcmSivKeyFormat a;

    private ka1(AesGcmSivKeyFormat a) {
        this.a = a;
    }

    public static nd1 x() {
        return new nd1(new ka1(AesGcmSivKeyFormat.getDefaultInstance()));
    }

    public static ka1 z(uc1 bytes, ExtensionRegistryLite registry) throws ae1 {
        try {
            return new ka1(AesGcmSivKeyFormat.parseFrom(bytes.a, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new ae1(e);
        }
    }

    public static void A(ka1 message, int keySize) {
        message.a = message.a.toBuilder().setKeySize(keySize).build();
    }

    public int w() {
        return a.getVersion();
    }

    public int v() {
        return a.getKeySize();
    }

    public uc1 c() {
        return new uc1(a.toByteString());
    }
}
