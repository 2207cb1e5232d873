/*
 * Links connection points of layout widgets. connect() checks and records a target and registers
 * this anchor in the target's dependents set; reset() undoes that registration. The offset,
 * goneMargin, margin and valid fields feed getMargin() and getEffectiveMargin(). addToSolver()
 * walks the dependents and hands each one's owner to vm3.h with the list and linear system. Type
 * codes drive isConnectionAllowed() and getAnchor() through CommonUtils2.decrement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Anchor of a layout widget that can be connected to an anchor of another widget.
 */
public final class WidgetAnchor {

    /**
     * Created lazily by resetSolverVariable() and reused after that.
     */
    public ak4 solverVariable;

    public final lc0 owner;
    /**
     * Fixed at construction; some checks compare the raw code and others the result of
     * CommonUtils2.decrement, so keep the two apart when editing.
     */
    public final int type;
    /**
     * used instead of the offset when the owner of the target is gone
     */
    public int goneMargin = Integer.MIN_VALUE;

    public int margin;

    public WidgetAnchor target;

    /**
     * Set only by setMargin() and cleared by reset(); while false, getMargin() reports 0.
     */
    public boolean valid;

    /**
     * Anchors whose target is this one; null until the first connect() to this anchor, and null
     * again when the last dependent leaves.
     */
    public HashSet dependents = null;
    /**
     * offset between this anchor and the target with which this anchor will be connected
     */
    public int offset = 0;

    public WidgetAnchor(lc0 owner, int i) {
        this.owner = owner;
        this.type = i;
    }

    /**
     * Checked connect with no gone margin; the boolean result is discarded, so a refused target is
     * ignored silently.
     */
    public final void connect(WidgetAnchor anchor, int offset) {
        connect(anchor, offset, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor disconnects and still reports success. With the boolean set, the
     * isConnectionAllowed() rules are skipped; otherwise a refused target leaves this anchor
     * unchanged and returns false.
     */
    public final boolean connect(WidgetAnchor widgetAnchor, int i, int i2, boolean z) {
        if (widgetAnchor == null) {
            reset();
            return true;
        } else if (z || isConnectionAllowed(widgetAnchor)) {
            this.target = widgetAnchor;
            if (widgetAnchor.dependents == null) {
                widgetAnchor.dependents = new HashSet();
            }
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            // An i2 of Integer.MIN_VALUE means no gone margin, and getEffectiveMargin() then falls
            // back to offset.
            this.offset = i;
            this.goneMargin = i2;
            return true;
        } else {
            return false;
        }
    }

    public final void addToSolver(int i, r45 linearSystem, ArrayList arrayList) {
        HashSet<WidgetAnchor> hashSet = this.dependents;
        if (hashSet != null) {
            for (WidgetAnchor widgetAnchor : hashSet) {
                vm3.h(widgetAnchor.owner, i, arrayList, linearSystem);
            }
        }
    }

    public final int getMargin() {
        if (!this.valid) {
            return 0;
        }
        return this.margin;
    }

    public final int getEffectiveMargin() {
        // Example: with offset 16 and goneMargin 8, the result is 0 when this owner's g0 is 8. It
        // is 8 when only the target owner's g0 is 8, and 16 otherwise or while goneMargin is still
        // Integer.MIN_VALUE.
        if (owner.g0 == 8) {
            return 0;
        }
        if (!(goneMargin == Integer.MIN_VALUE || target == null)) {
            lc0 targetOwner = target.owner;
            if (targetOwner.g0 == 8) {
                return goneMargin;
            }
        }
        return offset;
    }

    public final WidgetAnchor getAnchor() {
        int i = this.type;
        int c = CommonUtils2.decrement(i);
        // Only decremented codes 1 to 4 yield another anchor of the same owner. Codes 0 and 5 to 8
        // give null, and any other code goes to Helper.throwAssertion.
        switch (c) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return owner.K;
            case 2:
                return owner.L;
            case 3:
                return owner.I;
            case 4:
                return owner.J;
            default:
                Helper.throwAssertion(CommonUtils2.nameOfAlignment(i));
                return null;
        }
    }

    public final boolean isAnyDependentResolved() {
        HashSet<WidgetAnchor> hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        for (WidgetAnchor anchor : hashSet) {
            if (anchor.getAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean isConnectionAllowed(WidgetAnchor widgetAnchor) {
        boolean z;
        boolean z2;
        boolean z3;
        if (widgetAnchor == null) {
            return false;
        }
        lc0 targetOwner = widgetAnchor.owner;
        int i = widgetAnchor.type;
        int i2 = this.type;
        // Same-type links are always allowed, except type 6, which needs the E flag set on both
        // owners.
        if (i == i2) {
            if (i2 == 6) {
                if (!targetOwner.E || !this.owner.E) {
                    return false;
                }
                return true;
            }
            return true;
        } else {
            switch (CommonUtils2.decrement(i2)) {
                case 0:
                case 7:
                case 8:
                    return false;
                // Example: for decremented 1 or 3, a target of raw type 2 or 4 is accepted, and an
                // up2 owner also accepts raw type 8.
                case 1:
                case 3:
                    boolean z4 = false;
                    if (i == 2 || i == 4) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (targetOwner instanceof up2) {
                        if (z2 || i == 8) {
                            z4 = true;
                        }
                        if (!z4) {
                            return false;
                        }
                        return true;
                    }
                    return z2;
                case 2:
                case 4:
                    boolean z5 = false;
                    if (i == 3 || i == 5) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (targetOwner instanceof up2) {
                        if (z || i == 9) {
                            z5 = true;
                        }
                        if (!z5) {
                            return false;
                        }
                        return true;
                    }
                    return z;
                // Every target type is accepted here except raw types 2 and 4.
                case 5:
                    if (i == 2 || i == 4) {
                        z3 = true;
                    } else {
                        z3 = false;
                    }
                    if (z3) {
                        return false;
                    }
                    return true;
                case 6:
                    if (i == 6 || i == 8 || i == 9) {
                        return false;
                    }
                    return true;
                default:
                    Helper.throwAssertion(CommonUtils2.nameOfAlignment(i2));
                    break;
            }
        }
        return false;
    }

    public final void reset() {
        WidgetAnchor widgetAnchor = this.target;
        if (widgetAnchor != null) {
            HashSet hashSet = widgetAnchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                // Drops the target's empty set so its dependents is null again, matching the
                // unconnected state.
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        // Clears this anchor's own dependents reference along with its link, offsets and margin.
        this.dependents = null;
        this.target = null;
        this.offset = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.valid = false;
        this.margin = 0;
    }

    public final void resetSolverVariable() {
        ak4 variable = this.solverVariable;
        if (variable == null) {
            this.solverVariable = new ak4(1);
        } else {
            variable.c();
        }
    }

    public final void setMargin(int i) {
        this.margin = i;
        this.valid = true;
    }

    @Override
    public final String toString() {
        return this.owner.h0 + ":" + CommonUtils2.nameOfAlignment(this.type);
    }
}
