// Stand-in for Firebase Remote Config's ConfigCacheClient: the last fetched values and when they came.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class ConfigCacheClient {
    public volatile Map<String, String> values = new HashMap<>();
    /** When the values were fetched, in milliseconds; 0 before the first fetch. */
    public volatile long fetchTime;

    /** get: the cached values, as a task. */
    public Task b() {
        return Tasks.e(this);
    }
}
