/*
 * One no-argument method that stops whatever the implementer has under way.
 */
package app.signal;

/** Something running that can be cancelled. */
public interface CancelListener {
    void cancel();
}
