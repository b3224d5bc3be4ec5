/*
 * A Runnable whose work depends on kind. Kind 9 builds and shows a five-star rating dialog on a
 * HomeActivity; any other kind starts HomeActivity and finishes the current activity.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RatingBar;

import app.listeners.RateUsListener;

/**
 * The app's delayed tasks: kind 9 shows the rate-us dialog on Home, kind 10 leaves the splash for Home.
 */
public final class DelayedTask implements Runnable {

    public final int kind;
    public final Activity activity;

    public DelayedTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                // Kind 9 needs a HomeActivity; with any other activity this cast throws
                // ClassCastException.
                HomeActivity home = (HomeActivity) this.activity;
                Dialog dialog = new Dialog(home);
                dialog.setTitle("Rate us");
                RatingBar ratingBar = new RatingBar(home);
                ratingBar.setNumStars(5);
                ratingBar.setOnRatingBarChangeListener(new RateUsListener(home));
                // The rating bar is sized to its content rather than stretched across the dialog.
                dialog.setContentView(ratingBar, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // RateUsListener dismisses the dialog kept here.
                home.dialog = dialog;
                dialog.show();
                break;
            }
            default:
                // Finishing right after the start takes the current screen off the back stack, so
                // Back from Home does not return to it.
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                this.activity.finish();
                break;
        }
    }
}
