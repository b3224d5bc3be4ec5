// Stand-in for Firebase Crashlytics' Logger: logs through android.util.Log.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public static final Logger b = new Logger("FirebaseCrashlytics");

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public void b(String msg, Throwable t) {
        // Always logs; Crashlytics gates debug with Log.isLoggable.
        Log.d(tag, msg, t);
    }

    public void e(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
