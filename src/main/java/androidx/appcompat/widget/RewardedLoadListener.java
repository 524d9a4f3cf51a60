/*
 * Load callback for a rewarded ad controller. It stores the result on the controller and never
 * shows the ad itself.
 */
package androidx.appcompat.widget;

import app.ads.RewardedAdController;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

/**
 * The rewarded ad's load listener; a loaded ad goes into the controller's rewardedAd.
 */
public final class RewardedLoadListener implements RewardedAdLoadListener {
    public final RewardedAdController controller;

    public RewardedLoadListener(RewardedAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        controller.rewardedAd = ad;
    }

    /**
     * A failure is ignored without a retry, so rewardedAd keeps its prior value. While that value
     * is null, a yes in RewardedDialogListener does nothing.
     */
    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
    }
}
