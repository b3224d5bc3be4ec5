// Stand-in for ConstraintLayout core's DependencyGraph: only its "needs rebuild" flag is used here.
package androidx.constraintlayout.core.widgets.analyzer;

public class DependencyGraph {

    // set when the graph must be rebuilt before the next solve
    public boolean b;
}
