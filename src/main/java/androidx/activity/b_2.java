package androidx.activity;

import android.content.SharedPreferences;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The app's preferences holder: MyApplication makes m and opens the "GameHub" preferences into l_3.
 */
public final class b_2 {

    public static b_2 m;
    public static SharedPreferences l_3;
    // the key under which a ViewModel's key travels in its creation extras
    public static final CreationExtras.Key i = new CreationExtras.Key();
}
