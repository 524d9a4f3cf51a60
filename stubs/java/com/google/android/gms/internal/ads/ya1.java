// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), handing on to Tink: a KeyTemplate builder.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class ya1 {
    public final KeyTemplate.Builder a = KeyTemplate.newBuilder();

    public void f(String typeUrl) {
        a.setTypeUrl(typeUrl);
    }

    public void g(uc1 value) {
        a.setValue(value.a);
    }

    public void e(OutputPrefixType outputPrefixType) {
        a.setOutputPrefixType(outputPrefixType);
    }

    public Object b() {
        return new za1(a.build());
    }
}
