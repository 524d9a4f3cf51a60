/*
 * Starts loading a rewarded ad as soon as it is built, handing a load listener this controller;
 * rewardedAd starts null and no method here shows an ad.
 */
package app.ads;

import android.app.Activity;

import androidx.appcompat.widget.RewardedLoadListener;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

public final class RewardedAdController {

    public final RewardedAdLoader adLoader;
    public RewardedAd rewardedAd = null;
    public static String adUnitId;
    public RewardedLoadListener adListener;

    public RewardedAdController(Activity activity) {
        // Static field, so every new controller overwrites the id shared by all instances.
        adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
        adLoader = new RewardedAdLoader(activity);

        adLoader.setAdLoadListener(new RewardedLoadListener(this));
        adLoader.loadAd(new AdRequestConfiguration.Builder(adUnitId).build());
    }



}
