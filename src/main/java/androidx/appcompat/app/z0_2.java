package androidx.appcompat.app;

import app.ads.InterstitialAdController;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Mode 18 only holds the grid's ButtonActivity in c for its tap listener. Mode 19 is the
 * interstitial's event listener, c its InterstitialAdController: once the ad closes or fails to
 * show, it is dropped and the next one is loaded.
 */
public final class z0_2 implements InterstitialAdEventListener {
    public final int mode;
    public final Object c;

    public z0_2(int mode, Object c) {
        this.mode = mode;
        this.c = c;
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
        InterstitialAdController controller = (InterstitialAdController) c;
        controller.interstitialAd = null;
        controller.adLoader.loadAd(new AdRequestConfiguration.Builder(InterstitialAdController.adUnitId).build());
    }
}
