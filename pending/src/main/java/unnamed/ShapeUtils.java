/*
 * Stateless geometry and math helpers, plus a routine that turns ShapeData into an
 * android.graphics.Path. buildPath tracks the previous vertex in the shared static TEMP_POINT.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class ShapeUtils {
    public static final PointF TEMP_POINT = new PointF();

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    public static float clamp(float f, float f2, float f3) {
        // Arguments are value, min and max. For example, clamp(5, 0, 3) gives 3 and clamp(-1, 0,
        // 3) gives 0.
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampColor(int i) {
        // Keeps a channel in 0 to 255. For example, 300 becomes 255 and -4 becomes 0.
        return Math.max(0, Math.min(255, i));
    }

    /**
     * Both inputs are truncated to int before a floor-style modulo, so the result takes the
     * divisor's sign. For -7 and 3: the quotient is -2, the signs differ and the remainder is -1,
     * so the quotient becomes -3 and the result is -7 - 3 * -3 = 2. A divisor that truncates to 0
     * throws ArithmeticException.
     */
    public static int floorMod(float f, float f2) {
        int dividend = (int) f;
        int divisor = (int) f2;
        int quotient = dividend / divisor;
        boolean sameSign = (dividend ^ divisor) >= 0;
        int remainder = dividend % divisor;
        return dividend - divisor * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }

    public static void buildPath(ShapeData shapeData, Path path) {
        // The path is cleared first, so any earlier contents are lost.
        path.reset();
        PointF startPoint = shapeData.startPoint;
        ArrayList curves = shapeData.curves;
        path.moveTo(startPoint.x, startPoint.y);
        float x = startPoint.x;
        float y = startPoint.y;
        PointF previous = TEMP_POINT;
        previous.set(x, y);
        int i = 0;
        while (i < curves.size()) {
            PathSegment segment = (PathSegment) curves.get(i);
            PointF control1 = segment.controlPoint1;
            PointF control2 = segment.controlPoint2;
            PointF vertex = segment.vertex;
            // A segment whose control points coincide with its ends is a straight line
            if (control1.equals(previous) && control2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, vertex.x, vertex.y);
            }
            // The previous point must be updated after each segment so the next straight-line test
            // compares against this segment's end.
            previous.set(vertex.x, vertex.y);
            i++;
        }
        // Closing only when the shape is marked closed adds the final edge back to the start
        // point.
        if (shapeData.closed) {
            path.close();
        }
    }

    public static float lerp(float f, float f2, float f3) {
        return FloatOps.scaleAndOffset(f2, f, f3, f);
    }

    public static void collectMatchingChild(FilterState2 filterState, int depth, ArrayList arrayList, FilterState2 parentState, DataCallbacks dataCallbacks) {
        // On a match, the result copies parentState, adds this element's name to the copy's keys,
        // and wraps that in a second copy that holds the element. parentState is not modified.
        if (filterState.matches(depth, dataCallbacks.getName())) {
            String name = dataCallbacks.getName();
            FilterState2 copy = new FilterState2(parentState);
            copy.keys.add(name);
            FilterState2 resolved = new FilterState2(copy);
            resolved.resolvedElement = dataCallbacks;
            arrayList.add(resolved);
        }
    }
}
