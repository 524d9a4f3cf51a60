// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): ChaCha20Poly1305 parameters (a variant).
package com.google.android.gms.internal.ads;

public final class n51 extends u31 {
    public final m51 a;

    public n51(m51 a) {
        this.a = a;
    }
}
