// Stand-in for Firebase Crashlytics' CrashlyticsRegistrar: builds the Crashlytics component. Crashlytics
// itself is not rebuilt: the stand-in builds the proxy that waits for the native component.
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;

public class CrashlyticsRegistrar {
    public static Object a(CrashlyticsRegistrar r, ComponentContainer c) {
        return new CrashlyticsNativeComponentDeferredProxy();
    }
}
