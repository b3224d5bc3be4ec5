// Stand-in for the step of Firebase Remote Config that applies settings (kind 0, the only one called): it
// stores the minimum fetch interval where the fetch reads it.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class ApplySettingsCall implements Callable<Object> {
    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public ApplySettingsCall(FirebaseRemoteConfig config, int kind, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.e.h.a.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
