// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a parameters record, b its key template.
package com.google.android.gms.internal.ads;

public final class v71 implements y71 {
    public final za1 b;

    private v71(za1 b) {
        this.b = b;
    }

    public static v71 b(za1 template) {
        return new v71(template);
    }
}
