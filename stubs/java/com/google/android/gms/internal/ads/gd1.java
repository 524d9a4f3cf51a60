// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: the empty protobuf extension registry.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class gd1 {
    public static final ExtensionRegistryLite b = ExtensionRegistryLite.getEmptyRegistry();
}
