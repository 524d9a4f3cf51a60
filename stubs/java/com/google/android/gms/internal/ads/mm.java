// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): the charset of JSON payloads.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class mm {
    public static final Charset a = StandardCharsets.UTF_8;
}
