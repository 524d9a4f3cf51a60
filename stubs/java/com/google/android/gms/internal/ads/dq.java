// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): a JSON payload holder.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class dq {
    public final JSONObject a;

    public dq(JSONObject a) {
        this.a = a;
    }
}
