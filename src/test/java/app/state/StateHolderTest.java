/*
 * Robolectric tests of StateHolder in each of its roles: view model lookup over a ViewModelStore,
 * cancelling an animator, measuring and sizing widgets, collecting match-constraint widgets,
 * checking for pending animations, goal-row text and the content-source getters. Each test builds
 * StateHolder with the constructor for its role.
 */
package app.state;

import static androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.*;
import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.ClipDescription;
import android.net.Uri;
import android.util.Log;
import androidx.constraintlayout.core.*;
import androidx.constraintlayout.core.widgets.*;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.fragment.app.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StateHolderTest {
    /**
     * Records onCleared so a test can see that a replaced model was cleared.
     */
    static class M extends ViewModel {
        boolean cleared;

        protected void onCleared() { cleared = true; }
    }

    /**
     * Public, with a no-argument constructor, so NewInstanceFactory can create it by reflection.
     */
    public static class N extends ViewModel { }

    private final ViewModelStore store = new ViewModelStore();

    @Test
    public void createsThroughFactoryThenStored() {
        List<Object> keys = new ArrayList<>();
        StateHolder h = new StateHolder(store, new ViewModelProvider.Factory() {
            public <T extends ViewModel> T create(Class<T> c, CreationExtras e) {
                // Records the key the factory receives, so the test can count one creation per
                // key.
                keys.add(e.a.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY));
                return (T) new M();
            }
        }, CreationExtras.Empty);
        M m = h.get(M.class);
        // The second get is served from the store, so the factory has run only once, which the
        // keys list confirms.
        assertSame(m, h.get(M.class));
        // The default key joins a fixed prefix with the class's canonical name.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:app.state.StateHolderTest.M";
        assertSame(m, store.a.get(key));
        assertEquals(List.of(key), keys);
        // An anonymous class has no canonical name to build a key from, so the lookup throws.
        assertThrows(IllegalArgumentException.class, () -> h.get(new ViewModel() { }.getClass()));
        N n = new N();
        // A factory that overrides only the one-argument create is still used.
        assertSame(n, new StateHolder(store, new ViewModelProvider.Factory() {
            public <T extends ViewModel> T create(Class<T> c) { return (T) n; }
        }, CreationExtras.Empty).get(N.class));
    }

    @Test
    public void replacesOtherClassAndClearsIt() {
        M old = new M();
        store.a.put("k", old);
        // The key holds an M, so asking for N under it makes a new N, stores it and clears the old
        // model.
        N made = new StateHolder(store, new ViewModelProvider.NewInstanceFactory()).getViewModel(N.class, "k");
        assertSame(made, store.a.get("k"));
        assertTrue(old.cleared);
    }

    @Test
    public void cancelEndsAnimator() {
        // Makes FragmentManager's verbose log lines visible to ShadowLog, which the final
        // assertion reads.
        ShadowLog.setLoggable("FragmentManager", Log.VERBOSE);
        ValueAnimator va = ValueAnimator.ofFloat(0, 5);
        va.start();
        j1_2 op = new j1_2();
        new StateHolder(null, va, op).cancel();
        assertFalse(va.isRunning());
        // The value is the end value 5, so cancel finished the animation rather than stopping it
        // midway.
        assertEquals(5f, (float) va.getAnimatedValue(), 0f);
        assertEquals("Animator from operation " + op + " has been canceled.",
                ShadowLog.getLogsForTag("FragmentManager").get(0).msg);
    }

    @Test
    public void measureFixesRatioSideAndApplies() {
        ConstraintWidget w = new ConstraintWidget();
        w.T[0] = w.T[1] = MATCH_CONSTRAINT;
        w.X = 1.5f;
        w.t[0] = 4;
        w.O(10);
        w.L(20);
        List<Object> seen = new ArrayList<>();
        BasicMeasure.Measurer mr = (widget, m) -> {
            seen.addAll(List.of(m.a, m.b, m.c, m.d, m.j));
            m.e = 30;
            m.f = 40;
            // After the first call, seen holds 5 items, so the measurer answers 6; on the second
            // call it finds 10 items and answers 0.
            m.g = seen.size() > 5 ? 0 : 6;
            m.h = m.i = true;
        };
        StateHolder h = new StateHolder(new ConstraintWidgetContainer());
        assertTrue(h.measure(3, w, mr));
        // Although both entries were MATCH_CONSTRAINT, the measurer sees FIXED then
        // MATCH_CONSTRAINT, and the 3 passed to measure is the last value recorded.
        assertEquals(List.of(FIXED, MATCH_CONSTRAINT, 10, 20, 3), seen);
        assertEquals(List.of(30, 40, 6, true), List.of(w.r(), w.l(), w.b0, w.E));
        w.t[0] = 0;
        w.t[1] = 4;
        h.measure(1, w, mr);
        // With the settings swapped, the measurer sees the second side as FIXED instead.
        assertEquals(List.of(MATCH_CONSTRAINT, FIXED), seen.subList(5, 7));
        // The flag is false now that the measurer answered 0 where it answered 6 before.
        assertFalse(w.E);
    }

    @Test
    public void applyDimensionsClampsPadding() {
        ConstraintWidgetContainer c = new ConstraintWidgetContainer();
        ConstraintWidget wide = new ConstraintWidget();
        wide.T[0] = MATCH_CONSTRAINT;
        c.q0.add(wide);
        c.c0 = -3;
        c.d0 = 7;
        new StateHolder(c).applyDimensions(c, 2, 100, 50);
        // The container reports 100, 50 and 2 as passed, 0 in place of -3, and 7 unchanged.
        assertEquals(List.of(100, 50, 0, 7, 2), List.of(c.r(), c.l(), c.c0, c.d0, c.t0));
        assertEquals(List.of(100, 0), List.of(wide.r(), wide.l()));
    }

    @Test
    public void collectMatchConstraints() {
        ConstraintWidgetContainer c = new ConstraintWidgetContainer();
        ConstraintWidget fixed = new ConstraintWidget(), wide = new ConstraintWidget(), tall = new ConstraintWidget();
        wide.T[0] = tall.T[1] = MATCH_CONSTRAINT;
        c.q0.addAll(List.of(fixed, wide, tall));
        StateHolder h = new StateHolder(c);
        ((List<Object>) h.getFirst()).add(fixed);
        h.collectMatchConstraints(c);
        // The pre-seeded fixed widget is gone, so the list is cleared before the MATCH_CONSTRAINT
        // widgets are added.
        assertEquals(List.of(wide, tall), h.getFirst());
        assertTrue(c.s0.b);
    }

    @Test
    public void hasPendingAnimations() {
        StateHolder h = new StateHolder(() -> { });
        j1_2 op = new j1_2();
        ((List<i0_2>) h.getSecond()).add(new i0_2(op));
        assertFalse(h.hasPendingAnimations());
        op.animationPending = true;
        assertTrue(h.hasPendingAnimations());
    }

    @Test
    public void goalRowText() {
        StateHolder h = new StateHolder(new PriorityGoalRow(), new PriorityGoalRow());
        // Before a variable is set, the text is empty brackets followed by null.
        assertEquals("[ ] null", h.toString());
        SolverVariable v = new SolverVariable(SolverVariable.Type.UNRESTRICTED);
        v.p[8] = 2f;
        h.setFirst(v);
        // The 2 written at index 8 appears as the ninth number, followed by the variable's own
        // text.
        assertEquals("[ 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 2.0 ] " + v, h.toString());
    }

    @Test
    public void contentSourceValues() {
        Uri uri = Uri.parse("a:1"), data = Uri.parse("a:2");
        ClipDescription d = new ClipDescription("l", new String[0]);
        StateHolder h = new StateHolder(uri, d, data, 0);
        // With 0 passed to the constructor, the extra comes back null.
        assertEquals(Arrays.asList(uri, d, data, null), Arrays.asList(h.getUriValue(), h.getDescription(), h.getData(), h.getExtra()));
    }
}
