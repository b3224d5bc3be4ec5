// Stand-in for AndroidX Lifecycle's CreationExtras: extra values handed to a factory, by key.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {

    public static final CreationExtras Empty = new CreationExtras() {
    };

    public final Map<Key, Object> a = new LinkedHashMap<>();

    /**
     * Not generic, unlike AndroidX's Key<T>.
     */
    public static final class Key {
        public Key() {
        }
    }
}
