// Stand-in for AndroidX Lifecycle's MutableCreationExtras: creation extras copied from others so
// that entries can be added.
package androidx.lifecycle.viewmodel;

/**
 * Has no set method, unlike AndroidX.
 */
public class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(CreationExtras initial) {
        a.putAll(initial.a);
    }
}
