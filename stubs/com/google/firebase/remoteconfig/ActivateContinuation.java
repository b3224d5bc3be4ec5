// Stand-in for the step of Firebase Remote Config that activates fetched values: they become the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ActivateContinuation implements SuccessContinuation {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task then(Object unused) {
        synchronized (config) {
            config.active.clear();
            config.active.putAll(config.e.f.values);
        }
        // Always true; Remote Config gives false when nothing new was activated.
        return Tasks.e(Boolean.TRUE);
    }
}
