// Stand-in for AndroidX Lifecycle's Lifecycle: only its State, the states a lifecycle goes through, in order.
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
