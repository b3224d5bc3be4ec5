// Stand-in for AndroidX Fragment's shrunk operation class j1_2: an operation on a fragment's view
// that may still have an animation pending.
package androidx.fragment.app;

public class j1_2 {

    public boolean animationPending;

    public boolean o() {
        return animationPending;
    }

    @Override
    public String toString() {
        return "Operation{" + Integer.toHexString(System.identityHashCode(this)) + "}";
    }
}
