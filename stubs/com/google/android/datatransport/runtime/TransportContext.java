// Stand-in for DataTransport's TransportContext: identifies a backend events are sent to.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
