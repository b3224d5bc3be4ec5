// Stand-in for Firebase's OptionalProvider: a provider given later, with a handler waiting for it.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class OptionalProvider {
    // Sentinel held in b until a provider is given.
    static final Provider d = () -> null;

    public Deferred.DeferredHandler a;
    public volatile Provider b;

    public OptionalProvider(Deferred.DeferredHandler handler, Provider provider) {
        this.a = handler;
        this.b = provider;
    }
}
