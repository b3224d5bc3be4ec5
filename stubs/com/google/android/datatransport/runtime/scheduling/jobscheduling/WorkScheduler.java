// Stand-in for DataTransport's WorkScheduler: schedules an upload for a transport context.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void a(TransportContext ctx, int attempt);
}
