// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a listener told of an error (l).
package com.google.android.gms.internal.ads;

public class b30 {
    public Object error;

    public void l(Object error) {
        this.error = error;
    }
}
