// Stand-in for Firebase's Deferred: a dependency that may become available later.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider p);
    }
}
