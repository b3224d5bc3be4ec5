// Stand-in for AndroidX Lifecycle's LegacySavedStateHandleController: reattaches a view model's
// saved-state handles. This app's view models have no saved-state handles, so there is nothing to
// attach.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public final class LegacySavedStateHandleController {

    public static void attachHandleIfNeeded(ViewModel viewModel, SavedStateRegistry registry, LifecycleRegistry lifecycle) {
    }
}
