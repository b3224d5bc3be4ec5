package app.listeners;

import android.content.DialogInterface;

/**
 * Empty on purpose: the dialog closes itself after a button click.
 */
public final class HomeDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // nothing to do beyond closing the dialog
    }

}
