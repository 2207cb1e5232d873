/*
 * An edge treatment that draws a V-shaped point centred on f2 from three path points, sized by the
 * given value minus 0.001.
 */
package unnamed;

public final class TriangleEdgeShape extends PlatformVariant {
    public final float radius;

    public TriangleEdgeShape(float d) {
        super(0);
        this.radius = d - 1.0E-3f;
    }

    @Override // unnamed.PlatformVariant
    public final void applyPoint(float f, float f2, float f3, EdgePath path) {
        double edgeRadius = this.radius;
        // With radius 10, sqrt is about 7.07 and sqrt2 comes out equal to it. The tip then sits at
        // y about -4.14 and both ends at y about 2.93.
        float sqrt = (float) ((Math.sqrt(2.0d) * edgeRadius) / 2.0d);
        float sqrt2 = (float) Math.sqrt(Math.pow(edgeRadius, 2.0d) - Math.pow(sqrt, 2.0d));
        path.start(
                f2 - sqrt,
                (float)
                        (-(Math.sqrt(2.0d) * edgeRadius - edgeRadius)) + sqrt2,
                270.0f,
                0.0f);
        path.lineTo(f2, (float) (-(Math.sqrt(2.0d) * edgeRadius - edgeRadius)));
        path.lineTo(
                f2 + sqrt,
                (float)
                        (-(Math.sqrt(2.0d) * edgeRadius - edgeRadius))
                                + sqrt2);
    }
}
