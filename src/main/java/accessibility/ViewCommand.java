/*
 * A single-method contract: implementers act on the given view and report success.
 */
package accessibility;

import android.view.View;

/** An action run on a view, e.g. from an accessibility action; true when it was handled. */
public interface ViewCommand {
    boolean toggleBottomSheet(View view);
}
