// Stand-in for ConstraintLayout core's ConstraintWidgetContainer: the root widget holding the
// children, its padding, the measure pass in progress and the dependency graph.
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
}
