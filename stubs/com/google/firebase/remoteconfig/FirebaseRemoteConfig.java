// Stand-in for Firebase's FirebaseRemoteConfig: the active values, its executor and its fetch handler.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    /** Runs its steps on the calling thread: the stand-in server answers at once. */
    public final Executor b = Runnable::run;
    public final ConfigFetchHandler e;
    final Map<String, String> active = new HashMap<>();

    public FirebaseRemoteConfig(ConfigFetchHandler fetchHandler) {
        this.e = fetchHandler;
    }

    /** getString: the active value, or an empty string when the key is unknown. */
    public synchronized String a(String key) {
        String value = active.get(key);
        // Skips in-app defaults, which Remote Config checks for keys without an active value.
        return value == null ? "" : value;
    }
}
