// Stand-in for AndroidX SavedState's SavedStateRegistry: the registry a SavedStateViewModelFactory
// holds; nothing here reads from or writes to it.
package androidx.savedstate;

public class SavedStateRegistry {
}
