/*
 * Base for parcelable view state that carries the parent's saved state. The constructor rejects
 * null, so EMPTY_STATE is the value to pass when there is no super state. Writing stores
 * superState, and reading turns a null read back into EMPTY_STATE.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {

    // marker that stands in for a missing super state
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public final Parcelable superState;
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);

    public SavedState() {
        this.superState = null;
    }

    /**
     * Passing EMPTY_STATE stores null, which the parcel constructor later maps back to
     * EMPTY_STATE.
     */
    public SavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else {
            this.superState = superState != EMPTY_STATE ? superState : null;
        }
    }

    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable state = source.readParcelable(loader);
        this.superState = state != null ? state : EMPTY_STATE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }

}
