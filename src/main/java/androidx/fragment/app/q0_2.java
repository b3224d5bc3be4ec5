package androidx.fragment.app;

import androidx.activity.b_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The app's preference read/write helpers over b_2.l_3, and the ViewModel factory that makes a new instance
 * of the class asked for.
 */
public final class q0_2 implements ViewModelProvider.Factory {

    public static int f(String key) {
        return b_2.l_3.getInt(key, 0);
    }

    public static String g(String key) {
        return b_2.l_3.getString(key, "");
    }

    public static void i(String key, int value) {
        b_2.l_3.edit().putInt(key, value).apply();
    }

    public static void k(String key, String value) {
        b_2.l_3.edit().putString(key, value).apply();
    }

    // the time after which the rate-us prompt may show
    public static void j(long time) {
        b_2.l_3.edit().putLong("aavsd", time).apply();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
