// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain android.app.Activity with the back-press
// dispatcher that the screens' back buttons reach through x_3.a().
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.m0_2;

public class AppCompatActivity extends Activity {
    public final DispatcherHolder x_3 = new DispatcherHolder();

    /** Makes the back-press dispatcher when it is first asked for. */
    public final class DispatcherHolder {
        private m0_2 dispatcher;

        public synchronized Object a() {
            if (dispatcher == null) {
                dispatcher = new m0_2(AppCompatActivity.this::finish);
            }
            return dispatcher;
        }
    }
}
