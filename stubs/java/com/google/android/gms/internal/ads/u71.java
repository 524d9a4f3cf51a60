// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a key record (a type URL, c value, e output prefix type, f id requirement).
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class u71 implements y71 {
    public final String a;
    public final uc1 c;
    public final int d;
    public final OutputPrefixType e;
    public final Integer f;

    private u71(String a, uc1 c, int d, OutputPrefixType e, Integer f) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static u71 a(String typeUrl, uc1 value, int keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        return new u71(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
