// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain android.app.Activity with the back-press
// dispatcher that the screens' back buttons reach through x_3.a().
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.m0_2;

public class AppCompatActivity extends Activity {
    public final DispatcherHolder x_3 = new DispatcherHolder();

    /** Holds the back-press dispatcher. */
    public final class DispatcherHolder {
        private final m0_2 dispatcher = new m0_2(AppCompatActivity.this::finish);

        public Object a() {
            return dispatcher;
        }
    }
}
