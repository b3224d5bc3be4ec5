/*
 * Handles a rating picked in the home activity's dialog. It dismisses that dialog and stores true
 * under "xxxio" in AppPreferences for any rating. It then opens the app's store listing for a high
 * rating, or shows a thank-you toast for a low one.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.HomeActivity;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.Application.AppPreferences;

public final class RateUsListener implements RatingBar.OnRatingBarChangeListener {

    public final HomeActivity activity;

    public RateUsListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        // The dialog closes on any change, whether or not fromUser is set.
        this.activity.dialog.dismiss();
        // A rating of 4 or more, such as 4.5, goes to the store; 3.5 gets only the toast.
        if (rating >= 4.0f) {

            // commit writes synchronously, so the flag is stored before the store activity is
            // started.
            AppPreferences.preferences.edit()
                    .putBoolean("xxxio", true).commit();

            final Uri uri1 =
                    Uri.parse("market://details?id=" + this.activity.getPackageName()
                    );
            Intent goToMarket = new Intent(android.content.Intent.ACTION_VIEW, uri1);
            try {
                this.activity.startActivity(goToMarket);

            } catch (ActivityNotFoundException e) {
                // no store app is installed
            }
        } else {

            AppPreferences.preferences.edit()
                    .putBoolean("xxxio", true).commit();

            Toast.makeText(activity, "Thanks for rate us!", Toast.LENGTH_SHORT).show();
        }

    }


}
