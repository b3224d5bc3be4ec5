// Stand-in for AndroidX Lifecycle's LifecycleRegistry: holds the current state and tells its
// observers each state it moves to.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleRegistry() {
    }

    /** Adds the observer and tells it the states from CREATED up to the current one. */
    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
        for (Lifecycle.State state : Lifecycle.State.values()) {
            if (state.isAtLeast(Lifecycle.State.CREATED) && this.state.isAtLeast(state)) {
                observer.onStateChanged(state);
            }
        }
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void setCurrentState(Lifecycle.State state) {
        // Observers hear only the new state, whereas AndroidX steps them through each state in
        // between.
        this.state = state;
        // A copy, since observers may remove themselves while being told.
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }
}
