// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a factory.
package com.google.android.gms.internal.ads;

public interface gy0 {
    Object j_4();
}
