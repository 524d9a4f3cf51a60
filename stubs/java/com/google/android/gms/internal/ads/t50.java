// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a default value.
package com.google.android.gms.internal.ads;

public interface t50 {
    Object h();
}
