// Stand-in for DataTransport's WorkInitializer: reschedules uploads for every stored transport context.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class WorkInitializer {
    public final EventStore b;
    public final WorkScheduler c;

    public WorkInitializer(EventStore b, WorkScheduler c) {
        this.b = b;
        this.c = c;
    }
}
