// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): why an ad did not show.
package com.yandex.mobile.ads.common;

public final class AdError {
    public final String description;

    public AdError(String description) {
        this.description = description;
    }
}
