/*
 * Loads an interstitial ad for the given activity as soon as the controller is built, handing a
 * load listener this controller. showAd displays whatever ad is held in interstitialAd, attaching
 * an event listener that also gets this controller.
 */
package app.ads;

import android.app.Activity;

import androidx.appcompat.app.InterstitialLoadListener;
import androidx.appcompat.app.OwnerListener;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public final class InterstitialAdController {
    public final InterstitialAdLoader adLoader;
    /**
     * Starts null; showAd does nothing until a loaded ad is assigned here.
     */
    public InterstitialAd interstitialAd = null;
    public static String adUnitId;
    public final Activity activity;

    public InterstitialAdController(Activity activity) {
        this.activity = activity;
        // adUnitId is static, so each new controller overwrites the value all instances share.
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        adLoader = new InterstitialAdLoader(activity);

        // Registered before loadAd so that the listener receives the result of the load started
        // below.
        adLoader.setAdLoadListener(new InterstitialLoadListener(this));
        adLoader.loadAd(new AdRequestConfiguration.Builder(adUnitId).build());
    }


    public final void showAd() {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.setAdEventListener(new OwnerListener(this));
            interstitialAd.show(activity);
        }
    }


}
