// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): an empty holder.
package com.google.android.gms.internal.ads;

public final class wj1 {
}
