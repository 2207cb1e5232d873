/*
 * Holds a path shape: a starting point, a list of curves and whether the shape is closed.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF initialPoint;
    public final ArrayList shapeCurves;
    public boolean shapeClosed;

    public ShapeData(PointF initialPoint, boolean shapeClosed, List shapeCurves) {
        // The curves are copied into this object's own list, so later changes to the argument list
        // do not affect it.
        this.shapeCurves = new ArrayList<>();
        this.initialPoint = initialPoint;
        this.shapeClosed = shapeClosed;
        this.shapeCurves.addAll(shapeCurves);
    }

    /**
     * The no-argument form leaves initialPoint null and shapeClosed false, with an empty curve
     * list.
     */
    public ShapeData() {
        shapeCurves = new ArrayList<>();
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.shapeCurves.size() + "closed=" + this.shapeClosed + '}';
    }
}
