// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): showing reports the ad shown,
// grants one reward and dismisses; a second show of the same ad fails, as a used ad does.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;

public final class RewardedAd {
    private RewardedAdEventListener listener;
    private boolean shown;

    public void setAdEventListener(RewardedAdEventListener listener) {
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
        listener.onRewarded(new Reward(1, "unlock"));
        listener.onAdDismissed();
    }
}
