// Stand-in for AndroidX Activity's ActivityResultRegistry: gives each key a request code, launches
// permission requests through the activity and hands each answer to the callback under its key.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleEventObserver;

import contracts.ResultContract;

import java.util.HashMap;
import java.util.LinkedHashMap;

import result.ObserverHolder;

public class ActivityResultRegistry {
    public final LinkedHashMap<String, ObserverHolder> keyToLifecycleContainers = new LinkedHashMap<>();
    private final Activity activity;
    private final HashMap<String, Integer> keyToCode = new HashMap<>();
    private final HashMap<Integer, String> codeToKey = new HashMap<>();
    private final HashMap<String, ActivityResultCallback> callbacks = new HashMap<>();
    private final HashMap<String, ResultContract> contracts = new HashMap<>();
    // Answers that arrived while no callback was registered for their key.
    private final HashMap<String, Intent> pending = new HashMap<>();
    // Codes start above the 16-bit range an activity uses for its own requests.
    private int nextCode = 0x10000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (!keyToCode.containsKey(key)) {
            // Codes rise by one from 0x10000, whereas AndroidX draws a random unused code from
            // that value up.
            keyToCode.put(key, nextCode);
            codeToKey.put(nextCode, key);
            nextCode++;
        }
    }

    public void launch(String key, ResultContract contract, Object input) {
        Intent intent = contract.createIntent(activity, input);
        String[] permissions = intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS);
        // Every launch becomes a permission request, whatever the contract; AndroidX hands each
        // launch to its abstract onLaunch instead.
        activity.requestPermissions(permissions, keyToCode.get(key));
    }

    /** Hands the answer for the code to its key's callback, or keeps it until one registers. */
    public void dispatchResult(int requestCode, Intent data) {
        // AndroidX's dispatchResult also takes a result code and returns whether the code was
        // known.
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return;
        }
        ActivityResultCallback callback = callbacks.get(key);
        if (callback == null) {
            pending.put(key, data);
        } else {
            callback.onActivityResult(contracts.get(key).parseResult(data));
        }
    }

    public void register(String key, ActivityResultCallback callback, ResultContract contract) {
        callbacks.put(key, callback);
        contracts.put(key, contract);
        Intent data = pending.remove(key);
        if (data != null) {
            callback.onActivityResult(contract.parseResult(data));
        }
    }

    public void dropCallback(String key) {
        callbacks.remove(key);
        contracts.remove(key);
    }

    public void unregister(String key) {
        codeToKey.remove(keyToCode.remove(key));
        dropCallback(key);
        pending.remove(key);
        ObserverHolder holder = keyToLifecycleContainers.remove(key);
        // Each observer of a key unregisters it when destroyed, so the holder may be gone already.
        if (holder != null) {
            for (LifecycleEventObserver observer : holder.observers) {
                holder.lifecycle.removeObserver(observer);
            }
            holder.observers.clear();
        }
    }
}
