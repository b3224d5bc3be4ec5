// Stand-in for the Remote Config server, which is not rebuilt: it serves the values that a test or the start
// puts into `values` (key to string value), and nothing by default.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfigServer {
    public static final Map<String, String> values = new ConcurrentHashMap<>();

    private RemoteConfigServer() {
    }
}
