/*
 * Guideline for the constraint solver: a zero-thickness line placed inside its parent by
 * guideBegin, guideEnd or guidePercent, where -1 means unset. Orientation 0 uses the top anchor
 * and gives a horizontal line; orientation 1 uses the left anchor and gives a vertical line.
 * addToSolver turns the chosen placement into equations. updateFromSolver writes the solved
 * position into x or y and stretches the line to the parent's full width or height. setOrientation
 * keeps anchors and listAnchors pointing at the single active anchor.
 */
package unnamed;

public final class Guideline extends LayoutAnchor {
    public float guidePercent;
    public int guideBegin;
    public int guideEnd;
    public int orientation;
    public boolean dirty;
    public ConstraintAnchor anchor;

    @Override
    public final boolean isResolvedHorizontally() {
        // Both resolved checks report dirty, which only setAnchorMargin sets and only addToSolver
        // clears.
        return dirty;
    }

    public Guideline() {
        this.guidePercent = -1.0f;
        this.guideBegin = -1;
        this.guideEnd = -1;
        // A new guideline starts horizontal: only the top anchor is registered, and every
        // listAnchors slot points to it.
        this.anchor = top;
        this.orientation = 0;
        anchors.clear();
        anchors.add(anchor);
        final int length = listAnchors.length;
        for (int i = 0; i < length; ++i) {
            listAnchors[i] = anchor;
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(final int n) {
        // Only the guideline's own anchor is ever returned, and only for the cases that match its
        // orientation; every other request gets null.
        switch (CommonUtils2.decrement(n)) {
            case 1:
            case 3: {
                if (orientation == 1) {
                    return anchor;
                }
                break;
            }
            case 2:
            case 4: {
                if (orientation == 0) {
                    return anchor;
                }
                break;
            }
        }
        return null;
    }

    @Override
    public final boolean isResolvedVertically() {
        return dirty;
    }

    @Override
    public final void updateFromSolver(final LinearSystem e, final boolean b) {
        if (parent == null) {
            return;
        }
        // The solved variable is the guideline's offset along its axis; the other coordinate is
        // zeroed.
        final int n = LinearSystem.getVariableValue(anchor);
        if (orientation == 1) {
            x = n;
            y = 0;
            setHeight(parent.getHeight());
            setWidth(0);
        } else {
            x = 0;
            y = n;
            setWidth(parent.getWidth());
            setHeight(0);
        }
    }

    /**
     * Setting dirty makes the next addToSolver pin the anchor at exactly this margin instead of
     * applying the begin, end or percent rule.
     */
    public final void setAnchorMargin(final int n) {
        anchor.setMargin(n);
        dirty = true;
    }

    public final void setOrientation(final int orientation) {
        // If the orientation is unchanged, the method returns early and the anchor lists stay as
        // they are.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        (anchors).clear();
        if (this.orientation == 1) {
            anchor = left;
        } else {
            anchor = top;
        }
        anchors.add(anchor);
        for (int i = 0; i < listAnchors.length; i++) {
            listAnchors[i] = anchor;
        }
    }

    @Override
    public final void addToSolver(final LinearSystem e, final boolean b) {
        final LayoutAnchor t = parent;
        if (t == null) {
            return;
        }
        // Parent anchors 2 and 4 act as start and end in the vertical case, and orientation 0
        // swaps in anchors 3 and 5. n becomes 1 when the parent's dimension behaviour on that axis
        // is 2, which adds inequalities bounding the guideline by the parent's edges.
        ConstraintAnchor ConstraintAnchor = t.getAnchor(2);
        ConstraintAnchor ConstraintAnchor2 = t.getAnchor(4);
        int n = 0;
        final LayoutAnchor t2 = parent;
        if (t2 != null && t2.dimensionBehaviors[0] == 2) {
            n = 1;
        }
        ConstraintAnchor ConstraintAnchor3 = ConstraintAnchor;
        ConstraintAnchor ConstraintAnchor4 = ConstraintAnchor2;
        if (orientation == 0) {
            ConstraintAnchor3 = t.getAnchor(3);
            ConstraintAnchor4 = t.getAnchor(5);
            final LayoutAnchor t3 = parent;
            n = (t3 != null && t3.dimensionBehaviors[1] == 2) ? 1 : 0;
            ConstraintAnchor2 = ConstraintAnchor4;
            ConstraintAnchor = ConstraintAnchor3;
        } else {
            ConstraintAnchor = ConstraintAnchor3;
            ConstraintAnchor2 = ConstraintAnchor4;
        }
        // A margin set through setAnchorMargin is fixed once and dirty is then cleared, so later
        // passes go back to the begin, end or percent rules.
        if (dirty && anchor.hasMargin) {
            final SolverVariable k = e.createVariable(anchor);
            e.addFixedValue(k, anchor.getMargin());
            if (guideBegin != -1) {
                if (n != 0) {
                    e.addGreaterThan(e.createVariable(ConstraintAnchor2), k, 0, 5);
                }
            } else if (guideEnd != -1 && n != 0) {
                final SolverVariable k2 = e.createVariable(ConstraintAnchor2);
                e.addGreaterThan(k, e.createVariable(ConstraintAnchor), 0, 5);
                e.addGreaterThan(k2, k, 0, 5);
            }
            dirty = false;
            return;
        }
        if (guideBegin != -1) {
            final SolverVariable k3 = e.createVariable(anchor);
            // guideBegin takes priority over guideEnd and guidePercent. A begin of 50 gives guide
            // = start + 50 at strength 8.
            e.addEquality(k3, e.createVariable(ConstraintAnchor), guideBegin, 8);
            if (n != 0) {
                e.addGreaterThan(e.createVariable(ConstraintAnchor2), k3, 0, 5);
            }
        } else if (guideEnd != -1) {
            final SolverVariable k4 = e.createVariable(anchor);
            final SolverVariable k5 = e.createVariable(ConstraintAnchor2);
            // Here guide = end - guideEnd, so an end at 400 with guideEnd 30 places the guide at
            // 370.
            e.addEquality(k4, k5, -guideEnd, 8);
            if (n != 0) {
                e.addGreaterThan(k4, e.createVariable(ConstraintAnchor), 0, 5);
                e.addGreaterThan(k5, k4, 0, 5);
            }
        } else if (guidePercent != -1.0f) {
            final SolverVariable k6 = e.createVariable(anchor);
            final SolverVariable k7 = e.createVariable(ConstraintAnchor2);
            final float guidePercent = this.guidePercent;
            // The row weights the guide by -1 and the end anchor by guidePercent, tying the guide
            // to that fraction of the end's position. For example, 0.25 with the end at 400 gives
            // 100.
            final SolverRow row = e.createRow();
            row.variables.put(k6, -1.0f);
            row.variables.put(k7, guidePercent);
            e.addConstraint(row);
        }
    }
}
