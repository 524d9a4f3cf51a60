// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: the serialization registry.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.internal.MutableSerializationRegistry;

public final class tl {
    public final MutableSerializationRegistry a = MutableSerializationRegistry.globalInstance();
}
