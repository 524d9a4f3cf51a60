// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): showing reports the ad shown
// and then dismissed; a second show of the same ad fails, as a used ad does.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;

public final class InterstitialAd {
    public final String adUnitId;
    private InterstitialAdEventListener listener;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener == null) {
            return;
        }
        if (shown) {
            listener.onAdFailedToShow(new AdError("Ad was already shown"));
            return;
        }
        shown = true;
        listener.onAdShown();
        listener.onAdDismissed();
    }
}
