// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: bytes that are no valid protobuf message.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class ae1 extends IOException {
    public ae1(Throwable cause) {
        super(cause);
    }
}
