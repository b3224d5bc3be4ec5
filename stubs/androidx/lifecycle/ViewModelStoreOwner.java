// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner: something that owns a ViewModelStore.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
