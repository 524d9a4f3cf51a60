/*
 * Load callback for an interstitial controller. It only stores the result on the controller and
 * never shows an ad itself.
 */
package androidx.appcompat.app;

import app.ads.InterstitialAdController;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/**
 * The interstitial's load listener: a loaded ad goes into the controller's interstitialAd.
 */
public final class InterstitialLoadListener implements InterstitialAdLoadListener {
    public final InterstitialAdController controller;

    public InterstitialLoadListener(InterstitialAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        controller.interstitialAd = ad;
    }

    /**
     * A failed load is dropped without a retry, so interstitialAd keeps its prior value until a
     * later load succeeds.
     */
    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
    }
}
