// Stand-in for Material's BottomSheetDragHandleView: the handle that expands or collapses a bottom sheet.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

public class BottomSheetDragHandleView extends View {
    // l: the handle may toggle the sheet; m: the sheet was last moving up (expanding).
    public boolean l;
    public boolean m;
    public BottomSheetBehavior<?> j;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }
}
