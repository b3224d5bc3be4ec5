// Stand-in for ConstraintLayout core's PriorityGoalRow: the solver's goal row; callers here only
// hold references to it.
package androidx.constraintlayout.core;

/**
 * Empty, although ConstraintLayout's class extends ArrayRow.
 */
public class PriorityGoalRow {
}
