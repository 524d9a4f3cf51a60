// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): ad request signals.
package com.google.android.gms.internal.ads;

import org.json.JSONException;

public interface ts0 {
    Object a_6(Object signal) throws JSONException;
}
