/*
 * The package-private constructor keeps other packages from making more empty states.
 */
package app.savedstate;

/** The state with no super state; SavedState.EMPTY_STATE is its one instance. */
public final class EmptySavedState extends SavedState {

    EmptySavedState() {
        super();
    }
}
