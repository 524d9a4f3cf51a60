package androidx.appcompat.widget;

import app.ads.RewardedAdController;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

/**
 * Mode 13: the rewarded ad's load listener; a loaded ad goes into the controller's rewardedAd.
 */
public final class m_2 implements RewardedAdLoadListener {
    public final int mode;
    public final Object c;

    public m_2(int mode, Object c) {
        this.mode = mode;
        this.c = c;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        ((RewardedAdController) c).rewardedAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
    }
}
