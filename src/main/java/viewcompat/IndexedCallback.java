/*
 * Implements three unrelated callback interfaces in one class. Each caller constructs it with the
 * index for its use and then invokes the matching method.
 */
package viewcompat;

import android.graphics.Insets;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Small callbacks told apart by index, each through its own interface: 16 is the on-success step after the
 * remote-config fetch, 17 the insets listener that pads a screen's root by the system-bar insets, and 18 the
 * callback that receives the answer to the notification-permission request.
 */
public final class IndexedCallback implements SuccessContinuation, OnApplyWindowInsetsListener, ActivityResultCallback {

    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    // 16: the fetch's response is not needed; the chain goes on with an empty result.
    @Override
    public Task then(Object fetchResponse) {
        return Tasks.e(null);
    }

    // 17: the insets are returned unconsumed, so children still receive them.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces all four padding values. For example, a 24-pixel status bar and a 48-pixel
        // navigation bar, with no side insets, give padding 0, 24, 0, 48.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    // 18: whether POST_NOTIFICATIONS was granted.
    @Override
    public void onActivityResult(Object granted) {
        // The value is only logged under the HomeActivity tag; nothing else reacts to a refusal.
        Log.d("HomeActivity", "notification permission granted: " + granted);
    }
}
