// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a serialized key or parameters record.
package com.google.android.gms.internal.ads;

public interface y71 {
}
