/*
 * Maps each lifecycle state onto the registry. DESTROYED unregisters the key, STARTED or RESUMED
 * registers the callback, and INITIALIZED or CREATED only drops the callback, so the key stays.
 * With CompatActivity, pausing keeps the callback and stopping drops it.
 */
package result;

import androidx.activity.ActivityResultRegistry;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;

import contracts.ResultContract;

/**
 * Keeps a result callback registered with the registry while its lifecycle is started, so results
 * (and any kept while stopped) reach it only then; unregisters the key when destroyed.
 */
public class ResultLifecycleObserver implements LifecycleEventObserver {
    private final ActivityResultRegistry registry;
    private final String key;
    private final ActivityResultCallback callback;
    private final ResultContract contract;

    public ResultLifecycleObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(Lifecycle.State state) {
        // DESTROYED is the lowest state, so it is tested first; otherwise it would fall into
        // dropCallback and the key would never be unregistered.
        if (state == Lifecycle.State.DESTROYED) {
            registry.unregister(key);
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            registry.register(key, callback, contract);
        } else {
            registry.dropCallback(key);
        }
    }
}
