/*
 * Holds its members in a list that WidgetGroups.addToGroup fills, keeping each widget once.
 */
package r;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

/** A group of widgets that depend on each other along one axis. */
public class WidgetGroup {

    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();
}
