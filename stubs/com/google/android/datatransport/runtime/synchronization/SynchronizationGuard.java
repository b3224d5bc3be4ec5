// Stand-in for DataTransport's SynchronizationGuard: runs critical sections against the event store.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
