// Stand-in for Material's NavigationView: a navigation drawer's frame.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public NavigationView(Context context) {
        super(context);
    }

    // Draws the view's children on the canvas.
    public static void g(NavigationView v, Canvas c) {
        v.dispatchDraw(c);
    }
}
