/*
 * Pairs one LifecycleRegistry with the list of observers added to it for a key; the list starts
 * empty and callers fill it.
 */
package result;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

/** The lifecycle a result key is registered on, with the observers added to it for that key. */
public class ObserverHolder {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public ObserverHolder(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
