/*
 * Shows the splash layout after checking that it contains the animation_view image, which is only
 * checked and not kept. It installs on R.id.main the same insets callback the settings screen
 * uses, then schedules a DelayedTask built with 10 and this activity to run 3000 ms later.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import viewcompat.IndexedCallback;

public final class SplashActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.animation_view) == null) {
            String resourceName = view.getResources().getResourceName(R.id.animation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast holds only if the splash layout's root is a RelativeLayout.
        setContentView((RelativeLayout) view);
        View main = findViewById(R.id.main);
        IndexedCallback insetsListener = new IndexedCallback(17);
        ViewCompat.setOnApplyWindowInsetsListener(main, insetsListener);


        // Bound to the main looper, so the delayed task runs on the UI thread three seconds after
        // onCreate.
        final var handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedTask(10, this), 3000);
    }

}
