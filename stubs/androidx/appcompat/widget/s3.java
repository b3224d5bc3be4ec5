// Stand-in for AppCompat's shrunk creator class s3: kind 2 reads the empty SavedState, which has
// no super state.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.SavedState;

public final class s3 implements Parcelable.ClassLoaderCreator<SavedState> {

    // which state this creator reads; 2 is the only kind
    public final int a;

    public s3(int kind) {
        this.a = kind;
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
