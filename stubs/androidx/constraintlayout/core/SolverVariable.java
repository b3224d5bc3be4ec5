// Stand-in for ConstraintLayout core's SolverVariable: one unknown of the solver, of a kind, with
// the strengths it carries in a goal row.
package androidx.constraintlayout.core;

import java.util.Arrays;

public class SolverVariable {

    public final Type type;
    // goal-row strengths
    public final float[] p = new float[9];

    public SolverVariable(Type type) {
        this.type = type;
    }

    // Resets the variable for reuse: its strengths go back to 0.
    public void e() {
        // Only the strengths are reset; the library also clears the type and the id.
        Arrays.fill(p, 0f);
    }

    @Override
    public String toString() {
        return "SolverVariable(" + type + ")";
    }

    public enum Type {
        UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
    }
}
