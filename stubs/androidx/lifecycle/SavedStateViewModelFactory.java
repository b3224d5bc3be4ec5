// Stand-in for AndroidX Lifecycle's SavedStateViewModelFactory: a requery factory holding the
// lifecycle and saved-state registry that cached view models are reattached to.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Overrides no create method, so creating throws, unlike AndroidX.
 */
public class SavedStateViewModelFactory extends ViewModelProvider.OnRequeryFactory
        implements ViewModelProvider.Factory {

    public LifecycleRegistry j;
    public SavedStateRegistry k;
}
