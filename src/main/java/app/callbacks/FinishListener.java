/*
 * Implementers supply onFinished, which takes no arguments and returns nothing.
 */
package app.callbacks;

/** Told when a piece of work has finished. */
public interface FinishListener {
    void onFinished();
}
