// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a listener told once per event (q).
package com.google.android.gms.internal.ads;

public class v20 {
    public int count;

    public void q() {
        count++;
    }
}
