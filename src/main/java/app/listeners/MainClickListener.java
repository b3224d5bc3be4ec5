/*
 * Handles clicks for controls of the main activity, with the action chosen by a fixed index. Index
 * 0 sends a back press through the activity's dispatcher. Any other index toggles the requested
 * orientation and reloads the activity's url in its main WebView, using the activity's shared
 * ready flag to decide which orientation comes next.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.MainActivity;

public final class MainClickListener implements View.OnClickListener {

    /**
     * Selects the action; every value other than 0 behaves the same.
     */
    public final int index;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        switch (this.index) {
            case 0: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // With ready false the screen is locked to landscape; with ready true the orientation
            // is left to the system. Both paths reload the same url.
            default:
                // switch between landscape and free orientation and reload the page
                if (!this.activity.ready) {
                    this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    this.activity.getBinding().mainWebView.loadUrl(
                            this.activity.url);
                } else {
                    this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    this.activity.getBinding().mainWebView.loadUrl(
                            this.activity.url);
                }

                // The flip comes after the reload, so the next click takes the other branch.
                // Landscape and unspecified alternate.
                this.activity.ready = !this.activity.ready;
        }
    }
}
