/*
 * Groups constraint widgets by walking from each widget through its anchors on one axis. Both the
 * group and the list of groups are changed in place. Callers pass the same list through every
 * call, so each group appears in it only once.
 */
package e1;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

import r.WidgetGroup;

/** Groups widgets that depend on each other. */
public final class WidgetGroups {

    /**
     * Puts widget into group (adding group to list once), then walks the dependents of the
     * widget's anchors on that axis: 0 is left/right, 1 top/bottom. A widget already in the group
     * ends the walk, so chains and cycles stop.
     */
    public static void addToGroup(ConstraintWidget widget, int orientation, ArrayList list, WidgetGroup group) {
        // contains is a linear scan, so grouping n widgets costs on the order of n squared checks.
        if (group.widgets.contains(widget)) {
            return;
        }
        group.widgets.add(widget);
        if (!list.contains(group)) {
            list.add(group);
        }
        // Any orientation other than 0 takes the vertical branch.
        if (orientation == 0) {
            widget.I.updateDependents(orientation, group, list);
            widget.K.updateDependents(orientation, group, list);
        } else {
            widget.J.updateDependents(orientation, group, list);
            widget.L.updateDependents(orientation, group, list);
        }
    }
}
