// Stand-in for Firebase Remote Config's ConfigFetchHandler: its executor, the fetched values and the metadata.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long j = 12 * 60 * 60;

    /**
     * Runs inline, where Remote Config uses a background executor.
     */
    public final Executor c = Runnable::run;
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigMetadataClient h;

    public ConfigFetchHandler(Context context) {
        this.h = new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    /** The outcome of a fetch: new values from the server, or the cached ones while still fresh. */
    public static final class FetchResponse {
        public final boolean fromServer;

        public FetchResponse(boolean fromServer) {
            this.fromServer = fromServer;
        }
    }
}
