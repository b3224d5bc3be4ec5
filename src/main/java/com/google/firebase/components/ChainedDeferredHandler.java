/*
 * Joins two deferred handlers so that one handle call reaches both with the same provider. The
 * constructor's first argument becomes g. The pair is itself a DeferredHandler, so it can be
 * chained again.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ChainedDeferredHandler implements Deferred.DeferredHandler {
  public final Deferred.DeferredHandler g;
  public final Deferred.DeferredHandler h;

  @Override
  public final void handle(Provider provider) {
    // g always runs before h; if g throws, h is not called.
    this.g.handle(provider);
    this.h.handle(provider);
  }

  public ChainedDeferredHandler(Deferred.DeferredHandler deferredHandler, Deferred.DeferredHandler deferredHandler2) {
    this.g = deferredHandler;
    this.h = deferredHandler2;
  }
}
