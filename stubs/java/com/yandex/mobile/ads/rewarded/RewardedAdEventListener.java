// Stand-in for the Yandex Mobile Ads SDK (not served by any registry).
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdError;

public interface RewardedAdEventListener {
    void onAdShown();

    void onAdFailedToShow(AdError error);

    void onAdDismissed();

    void onRewarded(Reward reward);
}
