// Stand-in for Firebase's FirebaseApp: the default app of the running application, holding its components
// (here Remote Config). The real one is set up by a content provider as the application starts; this one
// takes the running application when it is first asked for, and a new application gets a new default app.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.a_2;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Application application;
    public final ComponentRuntime d;

    private FirebaseApp(Application application) {
        this.application = application;
        this.d = new ComponentRuntime(new Component(RemoteConfigComponent.class,
                new a_2(1, new RemoteConfigComponent(application))));
    }

    /** getInstance: the default app. */
    public static synchronized FirebaseApp b() {
        Application current = ActivityThread.currentApplication();
        // Builds the app on demand, where Firebase throws IllegalStateException if the default app
        // was never initialized.
        if (defaultApp == null || defaultApp.application != current) {
            defaultApp = new FirebaseApp(current);
        }
        return defaultApp;
    }

    /** checkNotDeleted: this app is never deleted. */
    public void a() {
    }
}
