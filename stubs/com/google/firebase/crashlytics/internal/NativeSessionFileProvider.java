// Stand-in for Firebase Crashlytics' NativeSessionFileProvider: files of a native crash session.
package com.google.firebase.crashlytics.internal;

public interface NativeSessionFileProvider {
}
