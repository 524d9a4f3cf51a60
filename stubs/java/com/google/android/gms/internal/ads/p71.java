// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): parses a parameters record.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface p71 {
    u31 m(v71 serialization) throws GeneralSecurityException;
}
