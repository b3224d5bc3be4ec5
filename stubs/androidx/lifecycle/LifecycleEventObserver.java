// Stand-in for AndroidX Lifecycle's LifecycleEventObserver: told each state its lifecycle reaches.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    /**
     * Receives a state, not AndroidX's source and event.
     */
    void onStateChanged(Lifecycle.State state);
}
