/*
 * Activates AppMetrica analytics when the application process starts, using an API key read from
 * string resources, then turns on automatic activity tracking.
 */
package com.privivik.brawlstars.application;

import android.app.Application;

import com.privivik.brawlstars.R;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

public class StartApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Exceptions from activation are swallowed, so startup continues without analytics.
        try {
            AppMetricaConfig config = AppMetricaConfig.newConfigBuilder(getResources().getString(R.string.id_yandex_metrica)).build();
            AppMetrica.activate(getApplicationContext(), config);
            AppMetrica.enableActivityAutoTracking(this);
        } catch (Exception ignore) {}

    }

}
