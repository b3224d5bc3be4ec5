// Stand-in for Firebase Remote Config's RemoteConfigComponent: makes the default FirebaseRemoteConfig once.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * c() builds the default config on first call under the lock, then returns that same instance.
 */
public final class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig c() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig(new ConfigFetchHandler(context));
        }
        return defaultConfig;
    }
}
