/*
 * Runnable that performs one of three deferred actions chosen by kind: handing a provider to an
 * OptionalProvider (0), adding a provider or its value to a LazySet (1), or passing an event to
 * the handler keyed in a map entry (any other kind).
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class d_2 implements Runnable {
  public final int i;
  public final Object k;
  public final Object j;

  @Override
  public final void run() {
    int i = this.i;
    Object obj = this.k;
    Object obj2 = this.j;
    switch (i) {
      case 0:
        OptionalProvider optionalProvider = (OptionalProvider) obj;
        Provider provider = (Provider) obj2;
        // A second provide throws before anything changes; the handler is swapped out under the
        // lock but called only after the lock is released.
        if (optionalProvider.b != OptionalProvider.d) {
          throw new IllegalStateException("provide() can be called only once.");
        } else {
          Deferred.DeferredHandler deferredHandler;
          synchronized (optionalProvider) {
            deferredHandler = optionalProvider.a;
            optionalProvider.a = null;
            optionalProvider.b = provider;
          }
          deferredHandler.handle(provider);
        }
        break;
      case 1:
        LazySet lazySet = (LazySet) obj;
        Provider provider2 = (Provider) obj2;
        synchronized (lazySet) {
          // While b is null, the provider itself is queued in a; once b exists, the provider's
          // value is fetched at once and added to b.
          if (lazySet.b == null) {
            lazySet.a.add(provider2);
          } else {
            lazySet.b.add(provider2.get());
          }
        }
        break;
      default:
        Map.Entry entry = (Map.Entry) obj;
        ((EventHandler) entry.getKey()).a((Event) obj2);
        break;
    }
  }

  /**
   * The argument order differs from the field order: owner goes to k, kind to i, payload to j.
   */
  public d_2(Object owner, int kind, Object payload) {
    this.i = kind;
    this.k = owner;
    this.j = payload;
  }
}
