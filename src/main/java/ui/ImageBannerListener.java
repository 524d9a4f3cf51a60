package ui;

import android.app.Activity;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * The banner listener of every screen: a banner that finishes loading after its screen is gone is
 * destroyed.
 */
public final class ImageBannerListener implements BannerAdEventListener {
    public final Activity activity;
    public final BannerAdView bannerAdView;

    public ImageBannerListener(Activity activity, BannerAdView bannerAdView) {
        this.activity = activity;
        this.bannerAdView = bannerAdView;
    }

    @Override
    public final void onAdLoaded() {
        if (activity.isDestroyed()) {
            bannerAdView.destroy();
        }
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
    }
}
