// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: the KeyTemplate proto message (B type URL, A value, z output prefix type).
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class za1 {
    public final KeyTemplate a;

    public za1(KeyTemplate a) {
        this.a = a;
    }

    public static ya1 v() {
        return new ya1();
    }

    public String B() {
        return a.getTypeUrl();
    }

    public uc1 A() {
        return new uc1(a.getValue());
    }

    public OutputPrefixType z() {
        return a.getOutputPrefixType();
    }
}
