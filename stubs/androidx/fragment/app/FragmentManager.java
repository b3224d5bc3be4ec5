// Stand-in for AndroidX Fragment's FragmentManager: whether its log tag is enabled at a level.
package androidx.fragment.app;

import android.util.Log;

public class FragmentManager {

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
