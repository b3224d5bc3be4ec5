/*
 * Consumes every long click, so nothing further reacts to it.
 */
package app.listeners;

import android.view.View;

public final class MainLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
