// Stand-in for Firebase's FirebaseRemoteConfigSettings: the minimum fetch interval.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.b;
    }

    public static final class Builder {
        /** The minimum fetch interval in seconds. */
        public long b = ConfigFetchHandler.j;
    }
}
