// Stand-in for AndroidX Lifecycle's ViewModelProvider: holds the factory types view models are
// created through.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider {

    public interface Factory {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException(
                    "This factory only creates view models through create(Class, CreationExtras)");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }

    // A factory that is told when a cached view model is handed out again.
    public static class OnRequeryFactory {
    }
}
