package result;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.w_2;

import java.util.ArrayList;

/** The lifecycle a result key is registered on, with the observers added to it for that key. */
public class ObserverHolder {
    public final w_2 lifecycle;
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public ObserverHolder(w_2 lifecycle) {
        this.lifecycle = lifecycle;
    }
}
