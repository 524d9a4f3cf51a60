package androidx.appcompat.app;

import app.ads.InterstitialAdController;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/**
 * The interstitial's load listener: a loaded ad goes into the controller's interstitialAd.
 */
public final class w_2 implements InterstitialAdLoadListener {
    public final Object c;

    public w_2(Object c) {
        this.c = c;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        ((InterstitialAdController) c).interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
    }
}
