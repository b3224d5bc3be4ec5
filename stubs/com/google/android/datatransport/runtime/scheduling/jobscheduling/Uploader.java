// Stand-in for DataTransport's Uploader: sends stored events, keeping client health metrics.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public class Uploader {
    public final ClientHealthMetricsStore i;

    public Uploader(ClientHealthMetricsStore i) {
        this.i = i;
    }
}
