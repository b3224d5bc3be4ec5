// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory: an owner that supplies
// default creation extras.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Lacks getDefaultViewModelProviderFactory, which AndroidX declares.
 */
public interface HasDefaultViewModelProviderFactory {
    CreationExtras getDefaultViewModelCreationExtras();
}
