// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): AES-GCM-SIV parameters (a key size, b variant).
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmSivParameters;

public final class h51 extends u31 {
    public final int a;
    public final AesGcmSivParameters.Variant b;

    public h51(int a, AesGcmSivParameters.Variant b) {
        this.a = a;
        this.b = b;
    }
}
