/*
 * Checks ConstraintAnchor on three widgets whose I, J, K and L fields are built as LEFT, TOP,
 * RIGHT and BOTTOM anchors. JUnit makes a new instance for each test, so every test starts with
 * unconnected widgets.
 */
package constraints;

import static constraints.ConstraintAnchorType.*;
import static org.junit.Assert.*;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import java.util.*;
import org.junit.Test;
import r.WidgetGroup;

public class ConstraintAnchorTest {
    private final ConstraintWidget a = new ConstraintWidget();
    private final ConstraintWidget b = new ConstraintWidget();
    private final ConstraintWidget c = new ConstraintWidget();

    private boolean ok(ConstraintAnchorType x, ConstraintWidget w, ConstraintAnchorType y) {
        return new ConstraintAnchor(a, x).isConnectionAllowed(new ConstraintAnchor(w, y));
    }

    @Test
    public void connectionRules() {
        Guideline g = new Guideline();
        a.E = true;
        // Baseline-to-baseline needs E set on both widgets; with only one set it is refused.
        assertFalse(ok(BASELINE, b, BASELINE));
        a.E = false;
        b.E = true;
        assertFalse(ok(BASELINE, b, BASELINE));
        a.E = true;
        assertTrue(ok(BASELINE, b, BASELINE) && ok(TOP, b, TOP) && ok(LEFT, b, RIGHT) && ok(BOTTOM, b, TOP)
                && ok(RIGHT, g, CENTER_X) && ok(BOTTOM, g, CENTER_Y) && ok(CENTER, b, LEFT) && ok(BASELINE, b, TOP));
        assertFalse(ok(LEFT, b, TOP) || ok(TOP, b, RIGHT) || ok(LEFT, b, CENTER_X) || ok(TOP, b, CENTER_Y)
                || ok(TOP, g, CENTER_X) || ok(CENTER, b, BASELINE) || ok(CENTER, b, CENTER_Y) || ok(BASELINE, b, RIGHT)
                || ok(CENTER_X, b, CENTER) || ok(NONE, b, LEFT) || a.I.isConnectionAllowed(null));
        // Without a true last argument, LEFT-to-TOP is refused and a.I stays unconnected; with
        // true, a.I connects and joins b.J's dependents.
        assertFalse(a.I.connect(b.J, 3, 0, false) || a.I.isConnected());
        assertTrue(a.I.connect(b.J, 3, 0, true) && b.J.dependents.contains(a.I));
        // Connecting to null succeeds and leaves b.J's dependents null, not an empty set.
        assertTrue(a.I.connect(null, 3, 0, false));
        assertNull(b.J.dependents);
    }

    @Test
    public void resetAndMargins() {
        a.I.connect(b.K, 5);
        c.I.connect(b.K, 5);
        a.I.setFinalValue(9);
        assertEquals(9, a.I.getFinalValue());
        a.I.reset();
        // Reset removes only a.I from b.K's dependents; the set turns null once c.I resets too.
        assertEquals(Set.of(c.I), b.K.dependents);
        assertEquals(0, a.I.getMargin() + a.I.getFinalValue());
        c.I.reset();
        assertNull(b.K.dependents);

        a.I.connect(b.K, 16, 4, false);
        a.J.connect(b.L, 16);
        assertEquals(16, a.I.getMargin());
        // With b.h0 at 8, a.I reports its third connect argument, 4, while a.J, connected without
        // one, keeps 16; once a.h0 is also 8, a.J reports 0.
        b.h0 = 8;
        assertEquals(4, a.I.getMargin());
        assertEquals(16, a.J.getMargin());
        a.h0 = 8;
        assertEquals(0, a.J.getMargin());
    }

    @Test
    public void targetAnchorsDependentsVariableAndText() {
        // Each side's target is its opposite side on the same widget, and CENTER has none.
        assertEquals(Arrays.asList(a.K, a.I, a.L, a.J, null), Arrays.asList(a.I.getTargetAnchor(), a.K.getTargetAnchor(),
                a.J.getTargetAnchor(), a.L.getTargetAnchor(), new ConstraintAnchor(a, CENTER).getTargetAnchor()));
        assertFalse(b.K.hasConnectedDependents());
        a.I.connect(b.K, 0);
        // b.K's check turns true only after a.K, the opposite of its dependent a.I, is connected
        // too.
        assertFalse(b.K.hasConnectedDependents());
        a.K.connect(c.I, 0);
        assertTrue(b.K.hasConnectedDependents());
        a.I.ensureSolverVariable();
        SolverVariable v = a.I.solverVariable;
        v.p[0] = 2f;
        // The second call keeps the same variable but zeroes its strengths, so the 2f is gone.
        a.I.ensureSolverVariable();
        assertSame(v, a.I.solverVariable);
        assertEquals(0f, v.p[0], 0f);
        a.i0 = "box";
        assertEquals("box:LEFT", a.I.toString());
    }

    @Test
    public void updateDependentsGroupsChainOnOneAxis() {
        b.I.connect(a.K, 0);
        c.I.connect(b.K, 0);
        a.I.connect(c.K, 0);
        b.J.connect(a.L, 0);
        WidgetGroup group = new WidgetGroup();
        ArrayList list = new ArrayList();
        // Starting at a.K, orientation 0 follows the links to b, then c, then back to a, and adds
        // each widget once.
        a.K.updateDependents(0, group, list);
        assertEquals(List.of(b, c, a), group.widgets);
        assertEquals(List.of(group), list);
        WidgetGroup v = new WidgetGroup();
        // Orientation 1 reaches only b, through its J link to a.L.
        a.L.updateDependents(1, v, list);
        assertEquals(List.of(b), v.widgets);
    }
}
