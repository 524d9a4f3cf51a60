// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): key parameters.
package com.google.android.gms.internal.ads;

public abstract class u31 {
}
