package constraints;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

/** A guideline widget: other widgets' sides may also attach to its centre line. */
public class Guideline extends ConstraintWidget {
}
