// Stand-in for AndroidX Activity's OnBackPressedDispatcher: no back-press callbacks are registered in this
// app, so a back press always falls through to the fallback, which closes the screen.
package androidx.activity;

public final class m0_2 {
    private final Runnable fallback;

    public m0_2(Runnable fallback) {
        this.fallback = fallback;
    }

    /** onBackPressed: nothing else takes the press, so the fallback runs. */
    public void c() {
        fallback.run();
    }
}
