/*
 * Rebuilds a SavedState from a parcel by reading the one parcelable slot that holds the super
 * state. Only an empty slot is accepted, and the shared EMPTY_STATE instance is returned, so
 * callers can compare by identity. The createFromParcel without a loader forwards with a null
 * loader.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SavedState's CREATOR: kind 2 reads the empty SavedState, which has no super state.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {

    // kind says which state this creator reads; 2, the empty state, is the only one, so it is not kept.
    public SavedStateCreator(int kind) {
    }

    @Override
    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedState.EMPTY_STATE;
    }

    @Override
    public SavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
