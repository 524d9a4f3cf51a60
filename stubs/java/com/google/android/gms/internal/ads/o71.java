// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): the registration a serializer belongs to.
package com.google.android.gms.internal.ads;

public final class o71 {
}
