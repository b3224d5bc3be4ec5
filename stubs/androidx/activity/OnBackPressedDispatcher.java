// Stand-in for AndroidX Activity's OnBackPressedDispatcher: no back-press callbacks are registered in this
// app, so a back press always falls through to the fallback, which closes the screen.
package androidx.activity;

/**
 * Lacks addCallback, so nothing can intercept a press.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Nothing else takes the press, so the fallback runs. */
    public void onBackPressed() {
        fallback.run();
    }
}
