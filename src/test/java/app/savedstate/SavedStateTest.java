/*
 * Robolectric tests of SavedState's parcel round trip and of its CREATOR, using S, a minimal
 * subclass that exposes both constructors.
 */
package app.savedstate;

import static org.junit.Assert.*;

import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    static class S extends SavedState {
        S(Parcelable s) { super(s); }

        S(Parcel p) { super(p, null); }
    }

    /**
     * SavedState objects are written directly and anything else with writeParcelable. The parcel
     * is then rewound so reading starts at the beginning.
     */
    private static Parcel parcel(Parcelable x) {
        Parcel p = Parcel.obtain();
        if (x instanceof SavedState) {
            x.writeToParcel(p, 0);
        } else {
            p.writeParcelable(x, 0);
        }
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void superStateRoundTrip() {
        // Passing EMPTY_STATE stores no super state, while passing null instead throws
        // IllegalArgumentException.
        assertNull(new S(SavedState.EMPTY_STATE).superState);
        assertThrows(IllegalArgumentException.class, () -> new S((Parcelable) null));
        Bundle b = new Bundle();
        b.putInt("x", 4);
        assertEquals(4, ((Bundle) new S(parcel(new S(b))).superState).getInt("x"));
        assertSame(SavedState.EMPTY_STATE, new S(parcel(new S(SavedState.EMPTY_STATE))).superState);
    }

    @Test
    public void creatorReadsEmptyState() {
        assertSame(SavedState.EMPTY_STATE, SavedState.CREATOR.createFromParcel(parcel(SavedState.EMPTY_STATE)));
        // A Bundle fills the slot the creator expects to be empty, so it throws.
        assertThrows(IllegalStateException.class, () -> SavedState.CREATOR.createFromParcel(parcel(new Bundle())));
    }
}
