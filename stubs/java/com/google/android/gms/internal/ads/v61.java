// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): makes the primitive for a key.
package com.google.android.gms.internal.ads;

import androidx.appcompat.app.b_2;

import java.security.GeneralSecurityException;

public interface v61 {
    Object d_4(b_2 key) throws GeneralSecurityException;
}
