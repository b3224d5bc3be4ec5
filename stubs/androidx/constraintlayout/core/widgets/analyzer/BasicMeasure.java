// Stand-in for ConstraintLayout core's BasicMeasure: the measure request/result record and the
// measurer interface the layout hands in.
package androidx.constraintlayout.core.widgets.analyzer;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class BasicMeasure {

    public static class Measure {
        // horizontal and vertical behaviour asked for
        public ConstraintWidget.DimensionBehaviour a;
        public ConstraintWidget.DimensionBehaviour b;
        // wanted width/height, measured width/height, baseline
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;
        // has baseline, measure again
        public boolean h;
        public boolean i;
        // which measure pass asked
        public int j;
    }

    public interface Measurer {
        void measure(ConstraintWidget widget, Measure measure);
    }
}
