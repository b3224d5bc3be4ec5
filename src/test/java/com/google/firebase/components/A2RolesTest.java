/*
 * Checks each role that a_2 takes on for a given int kind and target object, one role per test.
 * Each test builds the target by hand, using Robolectric's application wherever a View needs a
 * context, and asserts only on what the target shows afterwards. Where two calls feed one shared
 * list, the order of those calls fixes the expected contents. Nothing is shared between tests
 * except the helper that yields a failing task.
 */
package com.google.firebase.components;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ClipDescription;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.*;
import com.google.android.datatransport.runtime.scheduling.persistence.*;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.*;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.*;
import com.google.firebase.crashlytics.internal.common.*;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse;
import compat.InputContentHolder;
import inputcontent.InputContentImpl;
import java.io.File;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class A2RolesTest {
    /**
     * Robolectric supplies this application context; the View subclasses built below cannot be
     * constructed without one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Yields the failing case for the continuation tests: the callable always throws, and
     * Runnable::run as the executor keeps any work on the calling thread, so nothing is left
     * pending when the helper returns.
     */
    private static Task failed() {
        return Tasks.c(Runnable::run, () -> { throw new Exception("x"); });
    }

    @Test
    public void toggleMovesSheetByState() {
        BottomSheetDragHandleView v = new BottomSheetDragHandleView(app);
        v.j = new BottomSheetBehavior<>();
        // While v.l is still false, the toggle must refuse, returning false, and R_2 must read 4
        // afterwards. The remaining cases set v.l first, so each of them expects true.
        a_2 cmd = new a_2(0, v);
        assertFalse(cmd.toggleBottomSheet(v));
        assertEquals(4, v.j.R_2);
        v.l = true;
        // state, h, m, expected
        int[][] cases = {{4, 1, 0, 3}, {4, 0, 0, 6}, {3, 0, 0, 6}, {3, 1, 0, 4}, {5, 0, 1, 3}, {5, 0, 0, 4}};
        // Worked trace: with R_2 at 4, h decides between 3 (h true) and 6 (h false). With R_2 at 3
        // it is 4 when h is true, else 6. With R_2 at 5, m decides between 3 (m true) and 4 (m
        // false). Each row rewrites all three inputs before the call, so rows do not depend on one
        // another.
        for (int[] c : cases) {
            v.j.R_2 = c[0];
            v.j.h = c[1] == 1;
            v.m = c[2] == 1;
            assertTrue(cmd.toggleBottomSheet(v));
            assertEquals(c[3], v.j.R_2);
        }
    }

    @Test
    public void deferredComponentIsStored() {
        CrashlyticsNativeComponentDeferredProxy proxy = new CrashlyticsNativeComponentDeferredProxy();
        CrashlyticsNativeComponent comp = new CrashlyticsNativeComponent() {};
        // The lambda is a provider that returns comp; the assertion expects that very instance,
        // not a copy, to be readable through proxy.b.
        new a_2(0, proxy).handle(() -> comp);
        assertSame(comp, proxy.b.get());
    }

    @Test
    public void criticalSections() {
        List<Object> calls = new ArrayList<>();
        TransportContext t1 = new TransportContext();
        TransportContext t2 = new TransportContext();
        // Only c and G are overridden. The test expects 7 straight from c, and expects
        // WorkInitializer to walk both contexts from G.
        EventStore store = new EventStore() {
            public int c() { return 7; }
            public Iterable<TransportContext> G() { return List.of(t1, t2); }
        };
        ClientHealthMetricsStore metrics = new ClientHealthMetricsStore() {
            public Object d() { return "m"; }
            public void a() { calls.add("reset"); }
        };
        assertEquals(7, new a_2(1, store).execute());
        assertEquals("m", new a_2(3, metrics).execute());
        // The Uploader kind yields null but must call the metrics store's a, so "reset" is
        // recorded first. That is why this line has to run before the WorkInitializer line.
        assertNull(new a_2(2, new Uploader(metrics)).execute());
        assertNull(new a_2(0, new WorkInitializer(store, (c, n) -> calls.add(List.of(c, n)))).execute());
        assertEquals(List.of("reset", List.of(t1, 1), List.of(t2, 1)), calls);
    }

    @Test
    public void fetchResponseContinuation() {
        FetchResponse r = new FetchResponse(true);
        // The argument plays no part in the result; the test expects the returned task's o() to be
        // true and its k() to be the very FetchResponse passed in.
        Task t = new a_2(0, r).then((Object) "ignored");
        assertTrue(t.o());
        assertSame(r, t.k());
    }

    @Test
    public void reportSentDeletesFileElseFalse() throws Exception {
        File f = File.createTempFile("report", ".json");
        a_2 c = new a_2(9, new SessionReportingCoordinator());
        // A report whose task succeeds must give true and remove its file from disk. A failed task
        // must give false rather than throw.
        assertEquals(true, c.then(Tasks.e(new CrashlyticsReportWithSessionId("s1", f))));
        assertFalse(f.exists());
        assertEquals(false, c.then(failed()));
    }

    @Test
    public void latchCountsDownEitherWay() {
        // The count starts at 2, so reaching 0 proves that both the succeeding call and the
        // failing call each count the latch down.
        CountDownLatch latch = new CountDownLatch(2);
        a_2 c = new a_2(0, latch);
        assertNull(c.then(Tasks.e("ok")));
        c.then(failed());
        assertEquals(0, latch.getCount());
    }

    @Test
    public void committedContentReachesOnlyATakingView() {
        Uri uri = Uri.parse("content://x/1");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("d", new String[] {"image/png"}));
        InputContentHolder h = new InputContentHolder(new InputContentImpl(info));
        List<ContentInfo> got = new ArrayList<>();
        View taker = new View(app);
        taker.setOnReceiveContentListener(new String[] {"image/*"}, (v, p) -> { got.add(p); return null; });
        Bundle extras = new Bundle();
        // Flag 1 goes with an extras bundle; the bundle must come back empty, and the listener
        // must get a clip whose first item holds the URI. The original InputContentInfo must ride
        // along under the androidx extra key.
        assertTrue(new a_2(0, taker).i(h, 1, extras));
        assertTrue(extras.isEmpty());
        assertEquals(uri, got.get(0).getClip().getItemAt(0).getUri());
        assertSame(info, got.get(0).getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // A View with no receive-content listener takes nothing, so the commit must report false.
        assertFalse(new a_2(0, new View(app)).i(h, 0, null));
        // requestPermission throws here, so the commit must fail before reaching the listener;
        // got.size() staying 1 confirms that it was never called.
        InputContentHolder denied = new InputContentHolder(new InputContentImpl(info) {
            public void requestPermission() { throw new SecurityException(); }
        });
        assertFalse(new a_2(0, taker).i(denied, 1, null));
        assertEquals(1, got.size());
    }

    @Test
    public void canvasOperationDrawsNavigationChildren() {
        NavigationView nav = new NavigationView(app);
        boolean[] drawn = {false};
        nav.addView(new View(app) {
            public void draw(Canvas c) { drawn[0] = true; }
        });
        // Laying out at 10x10 gives the child bounds. run must then draw the NavigationView's
        // children onto the supplied canvas, which flips the flag.
        nav.layout(0, 0, 10, 10);
        new a_2(0, nav).run(new Canvas());
        assertTrue(drawn[0]);
    }

    @Test
    public void createGivesHeldInstanceForKinds0And1() {
        // create is called with a null container and must still return the held object itself for
        // both kinds.
        Object held = new Object();
        assertSame(held, new a_2(0, held).create(null));
        assertSame(held, new a_2(1, held).create(null));
    }
}
