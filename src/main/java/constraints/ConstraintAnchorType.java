/*
 * Nine constants, whose ordinal values follow the order listed here.
 */
package constraints;

/** Which side, centre line or baseline of a widget an anchor is. */
public enum ConstraintAnchorType {
    NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
}
