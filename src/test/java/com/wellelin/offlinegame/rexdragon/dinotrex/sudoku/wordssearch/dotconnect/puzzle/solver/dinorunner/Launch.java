/*
 * Finds the launcher activity by reading the manifest through the package manager, so no activity
 * class is named until the home screen is reached. The splash's delayed start is released by
 * moving the main looper's clock forward. The intent that this leaves behind is turned into the
 * next activity. Each tile's label comes from its first child's text when the tile is a ViewGroup,
 * or else from its content description.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: `mvn -q test -Dtest=Launch`. Robolectric plays the host: it creates the app from its
 * manifest (MyApplication first); this starts the launcher activity, lets the splash's 3 s pass, and prints
 * the screen that shows then and its tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // If the manifest declares no launcher activity, this is null and the next line throws.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> splashClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the create, start and resume lifecycle, so the splash schedules its timer
        // here.
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        System.out.println("Started " + splash.getLocalClassName());
        // Robolectric's paused main looper runs only posts whose delay falls within this window;
        // the splash's hand-off is expected to fire inside it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // This takes the intent the splash started from the queue. A null here means nothing was
        // started within 3 s, and the following lines would fail.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("After 3 s: " + shown.getLocalClassName() + " shows"
                + (splash.isFinishing() ? "; the splash has closed" : ""));
        // The cast assumes the splash led to HomeActivity; any other screen throws
        // ClassCastException.
        HomeActivity home = (HomeActivity) shown;
        View[] tiles = {home.getBinding().trex, home.getBinding().watersort, home.getBinding().digit,
                home.getBinding().sudoku, home.getBinding().wordSearch, home.getBinding().dotconnect,
                home.getBinding().settings};
        for (View tile : tiles) {
            // A ViewGroup tile is assumed to hold a TextView as its first child; any other first
            // child throws ClassCastException.
            CharSequence label = tile instanceof ViewGroup
                    ? ((TextView) ((ViewGroup) tile).getChildAt(0)).getText() : tile.getContentDescription();
            System.out.println("  tile " + app.getResources().getResourceEntryName(tile.getId()) + ": " + label);
        }
    }
}
