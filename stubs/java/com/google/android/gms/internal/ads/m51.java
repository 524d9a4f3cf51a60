// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): the ChaCha20Poly1305 variant.
package com.google.android.gms.internal.ads;

public enum m51 {
    TINK, CRUNCHY, NO_PREFIX
}
