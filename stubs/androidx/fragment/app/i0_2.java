// Stand-in for AndroidX Fragment's shrunk class i0_2: an entry wrapping one fragment operation.
package androidx.fragment.app;

public class i0_2 {

    public final j1_2 a;

    public i0_2(j1_2 a) {
        this.a = a;
    }
}
