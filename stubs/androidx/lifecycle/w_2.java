// Stand-in for AndroidX Lifecycle's LifecycleRegistry: holds the current state and tells its
// observers each state it moves to.
package androidx.lifecycle;

import java.util.ArrayList;

public class w_2 {
    public o_2 c = o_2.INITIALIZED;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public w_2() {
    }

    /** Adds the observer and tells it the states from CREATED up to the current one. */
    public void a(LifecycleEventObserver observer) {
        observers.add(observer);
        for (o_2 state : o_2.values()) {
            if (state.isAtLeast(o_2.CREATED) && c.isAtLeast(state)) {
                observer.onStateChanged(state);
            }
        }
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void setCurrentState(o_2 state) {
        c = state;
        // A copy, since observers may remove themselves while being told.
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }
}
