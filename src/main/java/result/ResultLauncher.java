/*
 * Holds a registry, key and contract fixed at construction. launch forwards them, plus the
 * caller's input, to registry.launch. For permission requests the input is the permission name as
 * a String.
 */
package result;

import androidx.activity.ActivityResultRegistry;

import contracts.ResultContract;

/** Launches the contract's request for a registered key through the registry. */
public class ResultLauncher {
    private final ActivityResultRegistry registry;
    private final String key;
    private final ResultContract contract;

    // kind 0, the registry's own launcher, is the only one
    public ResultLauncher(ActivityResultRegistry registry, String key, ResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
