// Stand-in for Material's BottomSheetBehavior: holds a bottom sheet's state.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    // h: fit to contents (no half-expanded state); R_2: the state (3 expanded, 4 collapsed, 6 half-expanded).
    public boolean h;
    public int R_2 = 4;

    public void e(int state) {
        // Stores any value; Material rejects dragging or settling.
        R_2 = state;
    }
}
