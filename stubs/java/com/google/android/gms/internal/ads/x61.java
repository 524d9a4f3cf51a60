// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): writes a parameters record.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface x61 {
    v71 e(u31 parameters) throws GeneralSecurityException;
}
