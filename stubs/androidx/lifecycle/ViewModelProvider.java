// Stand-in for AndroidX Lifecycle's ViewModelProvider: holds the factory types view models are
// created through.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * This lacks the constructors and get methods of AndroidX, along with OnRequeryFactory's
 * onRequery.
 */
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

    // Makes a new instance of the class asked for through its no-argument constructor.
    public static class NewInstanceFactory implements Factory {
        // the key under which a view model's key travels in its creation extras
        public static final CreationExtras.Key VIEW_MODEL_KEY = new CreationExtras.Key();

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    // A factory that is told when a cached view model is handed out again.
    public static class OnRequeryFactory {
    }
}
