// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a protobuf message builder (c the message, d copy-on-write, b build).
package com.google.android.gms.internal.ads;

public final class nd1 {
    public final Object c;

    public nd1(Object c) {
        this.c = c;
    }

    public void d() {
    }

    public Object b() {
        return c;
    }
}
