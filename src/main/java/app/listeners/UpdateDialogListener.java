/*
 * Handles a button of the home activity's update dialog by opening the link stored under
 * "update_url" with an ACTION_VIEW intent. Both branches of the switch run the same steps, so the
 * action value does not change the outcome. If no installed app can open the link, the click does
 * nothing.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.Application.AppPreferences;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.HomeActivity;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {

    /**
     * Set at construction; 0 takes the first branch and any other value takes the default branch.
     */
    public final int action;
    public final HomeActivity activity;

    public UpdateDialogListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; only action picks the branch.
        switch (this.action) {
            case 0: {
                final Uri uri;
                // The link is read from AppPreferences under the key "update_url" on each click, so a
                // changed value takes effect without rebuilding the dialog.
                uri = Uri
                        .parse(
                                AppPreferences.getString("update_url")
                        );
                // startActivity throws ActivityNotFoundException when nothing handles the URI; the
                // catch below swallows it so the dialog click ends quietly.
                Intent goToMarket = new Intent(android.content.Intent.ACTION_VIEW, uri);
                try {
                    this.activity.startActivity(goToMarket);

                } catch (ActivityNotFoundException e) {
                    // no app can open the update link
                }
                break;
            }
            // Same steps as case 0, including a fresh read of the preference on this click.
            default:
                {
                    final Uri uri;
                    uri = Uri
                        .parse(
                            AppPreferences.getString("update_url")
                        );
                    Intent goToMarket = new Intent(android.content.Intent.ACTION_VIEW, uri);
                    try {
                        this.activity.startActivity(goToMarket);

                    } catch (ActivityNotFoundException e) {
                        // no app can open the update link
                    }
                    break;
                }
        }
    }

}
