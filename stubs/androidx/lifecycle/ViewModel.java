// Stand-in for AndroidX Lifecycle's ViewModel: an object kept in a ViewModelStore; b() clears it.
package androidx.lifecycle;

public abstract class ViewModel {

    protected void onCleared() {
    }

    public final void b() {
        onCleared();
    }
}
