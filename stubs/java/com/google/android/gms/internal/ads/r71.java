// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a type check.
package com.google.android.gms.internal.ads;

public interface r71 {
    boolean s(Object value);
}
