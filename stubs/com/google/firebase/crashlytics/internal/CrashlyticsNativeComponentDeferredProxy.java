// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy: holds the native
// component once it becomes available.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    // The file provider used while no native component is available: it has no files.
    public static final NativeSessionFileProvider c = new NativeSessionFileProvider() {};

    public final AtomicReference<CrashlyticsNativeComponent> b = new AtomicReference<>(null);
}
