// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): JSON to a stream or holder.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface km {
    Object p(JSONObject json);
}
