package androidx.appcompat.app;

import app.ads.InterstitialAdController;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Holds its owner. The grid's tap listener reads the ButtonActivity from it. As the interstitial's
 * event listener its owner is the InterstitialAdController: once the ad closes or fails to show, it
 * is dropped and the next one is loaded.
 */
public final class OwnerListener implements InterstitialAdEventListener {
    public final Object owner;

    public OwnerListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailedToShow(AdError error) {
        loadNext();
    }

    @Override
    public final void onAdDismissed() {
        loadNext();
    }

    public final void loadNext() {
        InterstitialAdController controller = (InterstitialAdController) owner;
        controller.interstitialAd = null;
        controller.adLoader.loadAd(new AdRequestConfiguration.Builder(InterstitialAdController.adUnitId).build());
    }
}
