// Stand-in for Firebase Remote Config's fetch step: it fetches from the server stand-in unless the last fetch
// is younger than the minimum interval.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public final class FetchContinuation implements Continuation {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalInSeconds;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task then(Task cachedTask) {
        ConfigCacheClient cache = handler.f;
        long now = System.currentTimeMillis();
        if (cachedTask.o() && cache.fetchTime != 0
                && now - cache.fetchTime < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.e(new ConfigFetchHandler.FetchResponse(false));
        }
        // This fetch never fails or throttles, unlike Remote Config, whose fetch can fail with a
        // network or throttled exception.
        cache.values = new HashMap<>(RemoteConfigServer.values);
        cache.fetchTime = now;
        return Tasks.e(new ConfigFetchHandler.FetchResponse(true));
    }
}
