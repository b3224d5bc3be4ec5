/*
 * Dispatches clicks from the settings screen's controls by a fixed index given at construction,
 * with each action either a back press or an activity start. The mail and share actions build SEND
 * intents that carry the app name from resources as their subject. The support address for mail is
 * read from AppPreferences.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.PrivacyPolicyActivity;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.Application.AppPreferences;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.R;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Fixed for each listener instance; one instance is built per control.
     */
    public final int index;
    public final SettingsActivity activity;


    public SettingsClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // Indexes: 0 goes back, 1 rates, 2 mails, 3 shares. Any other index opens the
        // privacy policy.
        switch (this.index) {
            case 0: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // The recipient is read on each click. It falls back to a built-in address when the
            // key is absent, and to an empty string when AppPreferences.preferences is still null.
            case 2:
                Intent intent = new Intent("android.intent.action.SEND");
                SharedPreferences prefs = AppPreferences.preferences;
                String[] recipients =
                        new String[]{
                                prefs == null ? "" : prefs.
                                        getString("supportemail",
                                                "feedback@app.example")
                        };
                intent.putExtra("android.intent.extra.EMAIL", recipients);
                intent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", "Feedback-");
                intent.setType("text/html");
                // Setting the package limits the intent to the Gmail app; the chooser wraps it
                // with the title "Send mail".
                intent.setPackage("com.google.android.gm");
                this.activity.startActivity(android.content.Intent.createChooser(intent, "Send mail"));
                break;
            case 1:
                // open the store app, or the store web page when no store app is installed
                try {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + this.activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // The web URL uses the same package id, so both routes lead to the same
                    // listing.
                    this.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
                }
                break;
            // Sharing sends plain text with the share_msg resource as its body, and starts the
            // intent directly, with no chooser and no target package.
            case 3:
                Intent intent1 = new Intent();
                intent1.setAction("android.intent.action.SEND");
                intent1.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.app_name));
                intent1.putExtra("android.intent.extra.TEXT",this.activity.getString(R.string.share_msg)+"");
                intent1.setType("text/plain");
                this.activity.startActivity(intent1);
                break;
            // An explicit intent to an activity in this app, so no other app is needed.
            default:
                this.activity.startActivity(new Intent(this.activity, PrivacyPolicyActivity.class));
                break;
        }
    }

}
