package compat;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.p;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.o_2;
import androidx.lifecycle.w_2;

import contracts.ResultContract;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base activity with a result registry and a lifecycle that follows the activity's own callbacks,
 * so result callbacks are registered only while the activity is started.
 */
public class CompatActivity extends AppCompatActivity {
    public final p o = new p(this);
    // Counter for result registry keys.
    public final AtomicInteger n = new AtomicInteger();
    public final w_2 g = new w_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g.setCurrentState(o_2.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        g.setCurrentState(o_2.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        g.setCurrentState(o_2.RESUMED);
    }

    @Override
    public void onPause() {
        g.setCurrentState(o_2.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        g.setCurrentState(o_2.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        g.setCurrentState(o_2.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        o.dispatchResult(requestCode, data);
    }
}
