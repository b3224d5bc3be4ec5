// Stand-in for DataTransport's EventStore: the store of events waiting to be sent.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    // Cleans up old events; gives how many were removed.
    int c();

    // The transport contexts that have stored events.
    Iterable<TransportContext> G();
}
