// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): an ad request with no options.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
