/*
 * Holds one path command as a type character and its float parameters, with a copy constructor,
 * and provides a static helper that turns an elliptical arc between two points into cubic curves
 * appended to an android Path.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
    
    public char type;
    public final float[] params;
    
    // Approximates an elliptical arc with cubic Bezier segments appended to the path.
    public static void arcToBezier(Path p, float cx, float cy, float a, float b, float c, float d,
                            float e, boolean f1, boolean f2) {
        // cx, cy is the start point, a, b the end point, c, d the two radii and e the rotation in
        // degrees. Both points are rotated by -e and divided by the radii, giving a1, b1 and c1,
        // d1 in a frame where the ellipse is a unit circle.
        double thetaRad = Math.toRadians(e);
        double cosTheta = Math.cos(thetaRad);
        double sinTheta = Math.sin(thetaRad);
        double pointX = cx;
        double pointY = cy;
        double radiusX = c;
        double a1 = (pointY * sinTheta + pointX * cosTheta) / radiusX;
        double radiusY = d;
        double b1 = (pointY * cosTheta + -cx * sinTheta) / radiusY;
        double endY = b;
        double c1 = (endY * sinTheta + a * cosTheta) / radiusX;
        double d1 = (endY * cosTheta + -a * sinTheta) / radiusY;
        double loca = a1 - c1;
        double locb = b1 - d1;
        double q1 = (a1 + c1) / 2.0;
        double q2 = (b1 + d1) / 2.0;
        // d2 is the squared chord length in that frame; zero means both points coincide and
        // nothing is drawn.
        double d2 = locb * locb + loca * loca;
        if (d2 == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // fA is the squared distance from the chord's midpoint to the centre, measured in units of
        // chord length. It is negative when the chord is longer than 2, the unit circle's
        // diameter, so the radii are too small.
        double fA = 1.0 / d2 - 0.25;
        if (fA < 0.0) {
            Log.w("PathParser", "Points are too far apart " + d2);
            // Scales both radii so the new chord is just under 2. Example: d2 = 9 gives k = 3 /
            // 1.99999, the recursive call sees d2 about 3.99996, and fA is about 0.0000025, so
            // there is only one level of recursion.
            float k = (float) (Math.sqrt(d2) / 1.99999);
            arcToBezier(p, cx, cy, a, b, c * k, k * d, e, f1, f2);
            return;
        }
        double dd1 = Math.sqrt(fA);
        double scaledDx = dd1 * loca;
        double scaledDy = dd1 * locb;
        double centerX;
        double centerY;
        // The centre lies on the perpendicular through the midpoint; f1 equal to f2 picks one side
        // and unequal flags pick the other.
        if (f1 == f2) {
            centerX = q1 - scaledDy;
            centerY = q2 + scaledDx;
        } else {
            centerX = q1 + scaledDy;
            centerY = q2 - scaledDx;
        }
        double eta1 = Math.atan2(b1 - centerY, a1 - centerX);
        double sweepAngle = Math.atan2(d1 - centerY, c1 - centerX) - eta1;
        // Makes the sweep's sign agree with f2 by going the other way round. Example: a sweep of
        // -π/2 with f2 true becomes 3π/2.
        if (f2 != (sweepAngle >= 0)) {
            if (sweepAngle > 0) {
                sweepAngle -= 2 * Math.PI;
            } else {
                sweepAngle += 2 * Math.PI;
            }
        }
        // Scales the centre back by the radii and rotates it by +e into path coordinates.
        double scaledCenterX = centerX * radiusX;
        double scaledCenterY = centerY * radiusY;
        double originX = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
        double originY = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
        // Each curve covers at most π/4. Example: a sweep of 3π/2 gives ceil(6) = 6 segments, each
        // of π/4.
        int nbp = (int) Math.ceil(Math.abs(sweepAngle * 4 / Math.PI));
        double cosTheta2 = Math.cos(thetaRad);
        double sinTheta2 = Math.sin(thetaRad);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosTheta2;
        double rySin = radiusY * sinTheta2;
        // ep1x and ep1y are the ellipse's derivative at the start angle; the control points lie
        // along these tangents.
        double ep1x = negRxCos * sinEta1 - rySin * cosEta1;
        double negRxSin = negRadiusX * sinTheta2;
        double ryCos = radiusY * cosTheta2;
        double dTheta = sweepAngle / nbp;
        double ep1y = cosEta1 * ryCos + sinEta1 * negRxSin;
        int i = 0;
        while (i < nbp) {
            double eta2 = eta1 + dTheta;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double e2x = radiusX * cosTheta2 * cosEta2 + originX - rySin * sinEta2;
            double e2y = ryCos * sinEta2 + (radiusX * sinTheta2 * cosEta2 + originY);
            double ep2x = negRxCos * sinEta2 - rySin * cosEta2;
            double ep2y = cosEta2 * ryCos + sinEta2 * negRxSin;
            double segment = eta2 - eta1;
            double tanHalf = Math.tan(segment / 2.0);
            double sinSegment = Math.sin(segment);
            // alpha scales the tangents so that each cubic follows the arc segment closely, and it
            // grows with the segment angle.
            double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinSegment / 3.0;
            p.rLineTo(0.0F, 0.0F);
            p.cubicTo((float) (ep1x * alpha + pointX), (float) (ep1y * alpha + pointY),
                    (float) (e2x - alpha * ep2x), (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            i++;
            // The end point, angle and tangent of this segment become the start of the next, so
            // the curves join.
            pointY = e2y;
            eta1 = eta2;
            ep1y = ep2y;
            pointX = e2x;
            ep1x = ep2x;
        }
    }
    
    public PathDataNode(char t, float[] p) {
        type = t;
        params = p;
    }
    
    /**
     * Copies type and builds params with kotlin.collections.ArraysKt.t from the source array and its full length.
     */
    public PathDataNode(PathDataNode toCopy) {
        type = toCopy.type;
        params = kotlin.collections.ArraysKt.t(
                toCopy.params, toCopy.params.length);
    }
}
