// Stand-in for DataTransport's ClientHealthMetricsStore: the client's health metrics.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    // Loads the metrics.
    Object d();

    // Resets the metrics.
    void a();
}
