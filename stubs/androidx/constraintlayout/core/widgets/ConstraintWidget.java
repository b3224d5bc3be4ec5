// Stand-in for ConstraintLayout core's ConstraintWidget: a widget's four side anchors, size,
// visibility, baseline and how each axis is sized.
package androidx.constraintlayout.core.widgets;

import constraints.ConstraintAnchor;
import constraints.ConstraintAnchorType;

public class ConstraintWidget {

    // left, top, right, bottom
    public final ConstraintAnchor I;
    public final ConstraintAnchor J;
    public final ConstraintAnchor K;
    public final ConstraintAnchor L;
    // visibility: 8 means gone
    public int h0;
    // whether the widget has a baseline, and its distance
    public boolean E;
    public int b0;
    // debug name
    public String i0;
    // horizontal and vertical sizing behaviour
    public DimensionBehaviour[] T = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    // dimension ratio, and the match-constraint default per axis (4 means ratio)
    public float X;
    public int[] t = new int[2];
    private int width;
    private int height;

    public ConstraintWidget() {
        // Only four anchors are built; the library's widget also has baseline and center anchors.
        I = new ConstraintAnchor(this, ConstraintAnchorType.LEFT);
        J = new ConstraintAnchor(this, ConstraintAnchorType.TOP);
        K = new ConstraintAnchor(this, ConstraintAnchorType.RIGHT);
        L = new ConstraintAnchor(this, ConstraintAnchorType.BOTTOM);
    }

    public int r() {
        return width;
    }

    public int l() {
        return height;
    }

    public void O(int width) {
        this.width = width;
    }

    public void L(int height) {
        this.height = height;
    }

    public enum DimensionBehaviour {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }
}
