/*
 * Models one side or centre of a layout widget that can be linked to an anchor on another widget,
 * with a margin and an alternate margin. Each link is recorded both ways: target points forward,
 * and the target's dependents set lists every anchor that links to it. connect and reset keep
 * these two sides in step. The solver reads getMargin, a solver variable and an optional final
 * value, while updateDependents walks the back links to group the widgets involved.
 */
package constraints;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import e1.WidgetGroups;

import r.WidgetGroup;

public final class ConstraintAnchor {

    public final ConstraintWidget owner;
    public final ConstraintAnchorType type;
    /**
     * The anchor this one links to, or null when unconnected; isConnected tests only this field.
     */
    public ConstraintAnchor target;
    /**
     * Back links to every anchor whose target is this one. The set is created on first connect and
     * set back to null when its last member leaves, so null means none.
     */
    public HashSet dependents;
    public int margin;
    /**
     * Integer.MIN_VALUE means unset, in which case getMargin falls back to margin.
     */
    public int goneMargin;
    /**
     * getFinalValue returns 0 unless this is set, so a stored 0 and no value read the same.
     */
    public boolean hasFinalValue;
    public int finalValue;
    public SolverVariable solverVariable;

    public ConstraintAnchor(ConstraintWidget owner
            , ConstraintAnchorType type) {
        this.owner = owner;
        this.type = type;
        this.dependents = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
    }

    /**
     * Uses no alternate margin and no force, and drops the result, so a disallowed pairing is
     * ignored without notice.
     */
    public final void connect(ConstraintAnchor target, int margin) {
        this.connect(target, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null target detaches through reset and still reports success; force skips the
     * isConnectionAllowed check.
     */
    public final boolean connect(ConstraintAnchor target, int margin
            , int goneMargin, boolean force) {
        if (target == null) {
            this.reset();
            return true;
        } else if (!force && !this.isConnectionAllowed(target)) {
            return false;
        } else {
            this.target = target;
            if (this.target.dependents == null) {
                HashSet newDependents = new HashSet();
                this.target.dependents = newDependents;
            }

            // This is a set, so connecting the same anchor twice leaves one entry.
            HashSet targetDependents = this.target.dependents;
            if (targetDependents != null) {
                targetDependents.add(this);
            }

            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        }
    }

    /**
     * Adds the owner of each back-linked anchor to the group via WidgetGroups.addToGroup for the
     * given orientation; with no dependents it does nothing.
     */
    public final void updateDependents(int orientation, WidgetGroup group, ArrayList list) {
        if (this.dependents != null) {
            HashSet currentDependents = this.dependents;
            for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) currentDependents) {
                WidgetGroups.addToGroup(dependent.owner, orientation, list, group);
            }
        }

    }

    public final int getFinalValue() {
        return !this.hasFinalValue ? 0 : this.finalValue;
    }

    /**
     * The checks run in order. An owner whose h0 is 8 gives 0 first. Next, if goneMargin is set
     * and the target's owner has h0 8, goneMargin wins. Otherwise margin is used. Example: with
     * margin 16, goneMargin 4 and a target owner at h0 8, the result is 4; with goneMargin unset
     * it is 16.
     */
    public final int getMargin() {
        if (this.owner.h0 == 8) {
            return 0;
        } else if (this.goneMargin != Integer.MIN_VALUE) {
            ConstraintAnchor connected = this.target;
            if (connected != null && connected.owner.h0 == 8) {
                return this.goneMargin;
            }
        }

        return this.margin;
    }

    /**
     * Maps each side type to one of the owner's anchor fields; the centre, baseline and NONE types
     * map to null.
     */
    public final ConstraintAnchor getTargetAnchor() {
        ConstraintAnchor anchor;
        switch (this.type) {
            case CENTER:
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                anchor = null;
                break;
            case LEFT:
                anchor = this.owner.K;
                break;
            case RIGHT:
                anchor = this.owner.I;
                break;
            case TOP:
                anchor = this.owner.L;
                break;
            case BOTTOM:
                anchor = this.owner.J;
                break;
            default:
                throw new AssertionError(this.type.name());
        }

        return anchor;
    }

    /**
     * True when any back-linked anchor's getTargetAnchor result is itself connected; no dependents
     * gives false.
     */
    public final boolean hasConnectedDependents() {
        HashSet currentDependents = this.dependents;
        if (currentDependents == null) {
            return false;
        } else {
            Iterator iterator = currentDependents.iterator();

            while (iterator.hasNext()) {
                ConstraintAnchor dependent = (ConstraintAnchor) iterator.next();
                if (dependent.getTargetAnchor().isConnected()) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Anchors of the same type may link, except BASELINE, which needs the E flag set on both
     * owners. CENTER accepts any other type but BASELINE and the centre axes. Side types pair only
     * within their axis, plus a Guideline's matching centre axis. BASELINE accepts any type but
     * LEFT and RIGHT. CENTER_X, CENTER_Y and NONE accept nothing. For example, LEFT may link to a
     * Guideline's CENTER_X but not to TOP.
     */
    public final boolean isConnectionAllowed(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        } else {
            ConstraintAnchorType otherType = anchor.type;
            ConstraintAnchorType ownType = this.type;
            if (otherType == ownType) {
                return this.type != ConstraintAnchorType.BASELINE || anchor.owner.E && this.owner.E;
            } else {
                boolean allowed = false;
                switch (ownType) {
                    case CENTER:
                        if (anchor.type != ConstraintAnchorType.BASELINE && anchor.type != ConstraintAnchorType.CENTER_X && anchor.type != ConstraintAnchorType.CENTER_Y) {
                            allowed = true;
                        }

                        return allowed;
                    case LEFT:
                    case RIGHT:
                        allowed = otherType == ConstraintAnchorType.LEFT || otherType == ConstraintAnchorType.RIGHT;
                        if (anchor.owner instanceof Guideline) {
                            allowed |= otherType == ConstraintAnchorType.CENTER_X;
                        }

                        return allowed;
                    case TOP:
                    case BOTTOM:
                        allowed = otherType == ConstraintAnchorType.TOP || otherType == ConstraintAnchorType.BOTTOM;
                        if (anchor.owner instanceof Guideline) {
                            allowed |= otherType == ConstraintAnchorType.CENTER_Y;
                        }

                        return allowed;
                    case BASELINE:
                        if (anchor.type != ConstraintAnchorType.LEFT && anchor.type != ConstraintAnchorType.RIGHT) {
                            allowed = true;
                        }

                        return allowed;
                    case CENTER_X:
                        return false;
                    case CENTER_Y:
                        return false;
                    case NONE:
                        return false;
                    default:
                        throw new AssertionError(this.type.name());
                }
            }
        }
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Removes this anchor from its target's back links, dropping that set when it empties, and
     * then clears every link and value. It also sets this anchor's own dependents to null, while
     * the anchors that were in it keep their target.
     */
    public final void reset() {
        ConstraintAnchor connected = this.target;
        if (connected != null) {
            HashSet targetDependents = connected.dependents;
            if (targetDependents != null) {
                targetDependents.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }

        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasFinalValue = false;
        this.finalValue = 0;
    }

    /**
     * Creates an unrestricted solver variable on the first call; later calls reuse that variable
     * and call its e method.
     */
    public final void ensureSolverVariable() {
        if (this.solverVariable == null) {
            this.solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED);
        } else {
            this.solverVariable.e();
        }

    }

    /**
     * Marks the value as known, so getFinalValue returns it instead of 0.
     */
    public final void setFinalValue(int value) {
        this.finalValue = value;
        this.hasFinalValue = true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.owner.i0);
        builder.append(':');
        builder.append(this.type.toString());
        return builder.toString();
    }
}
