/*
 * Checks the small glue types of the component runtime and the JSON encoders: the factory-backed
 * provider, the one-shot optional provider, the lazy set, event dispatch, chained deferred
 * handlers and two value encoders. The d_2 and b_2 instances are driven by an int kind, and each
 * test asserts on the state or calls it leaves behind.
 */
package com.google.firebase.components;

import static org.junit.Assert.*;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.b_2;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlueTest {
    @Test
    public void providerCallsFactoryThroughRestrictedContainerEachGet() {
        List<ComponentContainer> seen = new ArrayList<>();
        // The factory records the container it receives and returns a new Object each time. Two
        // get calls must therefore give distinct objects and two recorded containers, the first
        // being a RestrictedComponentContainer.
        Component comp = new Component(Object.class, c -> { seen.add(c); return new Object(); });
        FactoryProvider p = new FactoryProvider(new ComponentRuntime(comp), comp);
        assertNotSame(p.get(), p.get());
        assertEquals(2, seen.size());
        assertTrue(seen.get(0) instanceof RestrictedComponentContainer);
    }

    @Test
    public void optionalProviderIsGivenOnce() {
        List<Provider> handled = new ArrayList<>();
        // The handler list records what the deferred handler receives. Running kind 0 once must
        // pass p to it, store p in b and clear a.
        OptionalProvider op = new OptionalProvider(handled::add, OptionalProvider.d);
        Provider p = () -> "v";
        new d_2(op, 0, p).run();
        assertEquals(List.of(p), handled);
        assertSame(p, op.b);
        assertNull(op.a);
        // A second delivery to the same OptionalProvider must throw IllegalStateException, so the
        // provider can be set only once.
        assertThrows(IllegalStateException.class, new d_2(op, 0, p)::run);
    }

    @Test
    public void lazySetQueuesThenAddsValues() {
        LazySet set = new LazySet();
        Provider p = () -> "v";
        // While b is unset the provider itself is queued in a. Once b exists, a run adds the
        // provider's value ("w") to b instead.
        new d_2(set, 1, p).run();
        assertEquals(Set.of(p), set.a);
        set.b = new HashSet<>();
        new d_2(set, 1, (Provider) () -> "w").run();
        assertEquals(Set.of("w"), set.b);
    }

    @Test
    public void eventGoesToTheEntrysHandler() {
        List<Event> got = new ArrayList<>();
        Event e = new Event();
        // The entry's key is the handler and its value a plain string. Kind 2 must hand the event
        // to that key's handler exactly once.
        new d_2(Map.entry((EventHandler) got::add, "executor"), 2, e).run();
        assertEquals(List.of(e), got);
    }

    @Test
    public void handlerChainRunsGThenH() {
        List<String> order = new ArrayList<>();
        // Both handlers receive the same call, and the first argument must run before the second.
        new ChainedDeferredHandler(p -> order.add("g"), p -> order.add("h")).handle(null);
        assertEquals(List.of("g", "h"), order);
    }

    @Test
    public void encodesStringAndBoolean() throws Exception {
        List<Object> out = new ArrayList<>();
        ValueEncoderContext ctx = new ValueEncoderContext() {
            public ValueEncoderContext a(String v) { out.add(v); return this; }
            public ValueEncoderContext b(boolean v) { out.add(v); return this; }
        };
        // Kind 0 must write the string through a, and kind 1 the boolean through b, each leaving
        // exactly one value behind.
        new b_2(0).encode("s", ctx);
        new b_2(1).encode(true, ctx);
        assertEquals(List.of("s", true), out);
    }
}
