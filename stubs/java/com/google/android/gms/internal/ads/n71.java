// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): an action on an object.
package com.google.android.gms.internal.ads;

public interface n71 {
    void a(Object o);
}
