/*
 * Lets a long press switch the activity window in and out of fullscreen and remembers the choice
 * in default shared preferences. The press time lives in the activity's timestamp field, which is
 * written on ACTION_DOWN and compared on ACTION_UP, so the listener and the activity share that
 * state. A quicker release leaves everything unchanged.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.MainActivity;

public final class FullscreenTouchListener implements View.OnTouchListener {

    public final MainActivity activity;

    public FullscreenTouchListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Wall-clock milliseconds: a press at 1000 and a release at 3500 differ by 2500, which
        // toggles, while a release at 2900 differs by 1900 and does not.
        long now = System.currentTimeMillis();
        // a release more than two seconds after the press toggles the fullscreen preference
        if (event.getAction() == MotionEvent.ACTION_UP && Math.abs((double) (now - this.activity.timestamp)) > 2000.0D) {
            // A missing entry reads as true, so the first toggle yields false and clears the flag.
            boolean fullscreen = !PreferenceManager.getDefaultSharedPreferences(this.activity)
                    .getBoolean("is_fullscreen_pref", true);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.activity).edit();
            editor.putBoolean("is_fullscreen_pref", fullscreen);
            editor.apply();
            if (fullscreen) {
                this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a press records the time, so moves do not restart the two seconds.
            this.activity.timestamp = now;
        }
        // Returning false leaves the event unconsumed, so the view's other touch handling still
        // runs.
        return false;
    }

}
