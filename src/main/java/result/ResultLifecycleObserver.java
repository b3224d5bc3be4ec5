package result;

import androidx.activity.p;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.o_2;

import contracts.ResultContract;

/**
 * Keeps a result callback registered with the registry while its lifecycle is started, so results
 * (and any kept while stopped) reach it only then; unregisters the key when destroyed.
 */
public class ResultLifecycleObserver implements LifecycleEventObserver {
    private final p registry;
    private final String key;
    private final ActivityResultCallback callback;
    private final ResultContract contract;

    public ResultLifecycleObserver(p registry, String key, ActivityResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(o_2 state) {
        if (state == o_2.DESTROYED) {
            registry.unregister(key);
        } else if (state.isAtLeast(o_2.STARTED)) {
            registry.register(key, callback, contract);
        } else {
            registry.dropCallback(key);
        }
    }
}
