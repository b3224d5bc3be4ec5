// Stand-in for ConstraintLayout core's ConstraintWidgetContainer: the root widget holding the
// children, its padding, the measure pass in progress, the dependency graph and the solve.
package androidx.constraintlayout.core.widgets;

import androidx.constraintlayout.core.widgets.analyzer.DependencyGraph;

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {

    // padding left and top
    public int c0;
    public int d0;
    public int t0;
    public final ArrayList<ConstraintWidget> q0 = new ArrayList<>();
    public final DependencyGraph s0 = new DependencyGraph();

    // Solves the layout again. There is no constraint solver here: a child that matches
    // constraints on an axis takes the container's size on that axis, and the graph counts as built.
    public void R() {
        for (ConstraintWidget child : q0) {
            if (child.T[0] == DimensionBehaviour.MATCH_CONSTRAINT) {
                child.O(r());
            }
            if (child.T[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                child.L(l());
            }
        }
        s0.b = false;
    }
}
