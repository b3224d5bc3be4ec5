// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain android.app.Activity with the back-press
// dispatcher that the screens' back buttons reach.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Extends Activity directly, unlike AndroidX's FragmentActivity chain.
 */
public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }
}
