// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): why an ad did not load.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    public final String description;

    public AdRequestError(String description) {
        this.description = description;
    }
}
