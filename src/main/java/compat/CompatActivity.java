/*
 * Mirrors the activity's own lifecycle into a LifecycleRegistry and routes permission answers into
 * an ActivityResultRegistry. On the way up, each callback lets super run before raising the state.
 * On the way down, it lowers the state before calling super, so observers such as
 * ResultLifecycleObserver react before the activity tears down. A paused activity stays STARTED,
 * so result callbacks remain registered while paused.
 */
package compat;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import contracts.ResultContract;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base activity with a result registry and a lifecycle that follows the activity's own callbacks,
 * so result callbacks are registered only while the activity is started.
 */
public class CompatActivity extends AppCompatActivity {
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    // Counter for result registry keys.
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public void onPause() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        // Dropping to CREATED here is what unhooks result callbacks while the activity is stopped.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Packs the permission names and grant codes into an Intent, under the extras that
        // ResultContract.parseResult reads, then hands it to the registry with the request code.
        Intent data = new Intent()
                .putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        activityResultRegistry.dispatchResult(requestCode, data);
    }
}
