/*
 * Holds a mutable set of four corner styles, four corner sizes and four edge styles, and copies
 * them into a ShapeAppearanceModel in toBuilder. The no-argument constructor gives default corners
 * of size 0 and default edges. The int constructor leaves all twelve fields null, so each one must
 * be assigned before toBuilder is called.
 */
package unnamed;

public final class CornerShapeSet {
    public CornerStyle topLeftCorner;
    public CornerStyle topRightCorner;
    public CornerStyle bottomLeftCorner;
    public CornerStyle bottomRightCorner;
    public CornerExtent topLeftCornerSize;
    public CornerExtent topRightCornerSize;
    public CornerExtent bottomLeftCornerSize;
    public CornerExtent bottomRightCornerSize;
    public EdgeStyle topLeftEdge;
    public EdgeStyle topRightEdge;
    public EdgeStyle bottomLeftEdge;
    public EdgeStyle bottomRightEdge;

    public CornerShapeSet() {
        this.topLeftCorner = new DefaultCornerStyle();
        this.topRightCorner = new DefaultCornerStyle();
        this.bottomLeftCorner = new DefaultCornerStyle();
        this.bottomRightCorner = new DefaultCornerStyle();
        this.topLeftCornerSize = new FixedCornerExtent(0.0F);
        this.topRightCornerSize = new FixedCornerExtent(0.0F);
        this.bottomLeftCornerSize = new FixedCornerExtent(0.0F);
        this.bottomRightCornerSize = new FixedCornerExtent(0.0F);
        this.topLeftEdge = new EdgeStyle(0);
        this.topRightEdge = new EdgeStyle(0);
        this.bottomLeftEdge = new EdgeStyle(0);
        this.bottomRightEdge = new EdgeStyle(0);
    }

    /**
     * Copies references, not objects, so the model and this set share the same corner, size and
     * edge instances. A later change to one of those shared objects shows up in both.
     */
    public final ShapeAppearanceModel toBuilder() {
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.topLeftCorner = this.topLeftCorner;
        model.topRightCorner = this.topRightCorner;
        model.bottomLeftCorner = this.bottomLeftCorner;
        model.bottomRightCorner = this.bottomRightCorner;
        model.topLeftCornerSize = this.topLeftCornerSize;
        model.topRightCornerSize = this.topRightCornerSize;
        model.bottomLeftCornerSize = this.bottomLeftCornerSize;
        model.bottomRightCornerSize = this.bottomRightCornerSize;
        model.topLeftEdge = this.topLeftEdge;
        model.topRightEdge = this.topRightEdge;
        model.bottomLeftEdge = this.bottomLeftEdge;
        model.bottomRightEdge = this.bottomRightEdge;
        return model;
    }

    /**
     * Each corner gets its own FixedCornerExtent, all holding the same size.
     */
    public final void setAllCornerSizes(float size) {
        this.topLeftCornerSize = new FixedCornerExtent(size);
        this.topRightCornerSize = new FixedCornerExtent(size);
        this.bottomLeftCornerSize = new FixedCornerExtent(size);
        this.bottomRightCornerSize = new FixedCornerExtent(size);
    }

    // Leaves every field unset.
    public CornerShapeSet(int ignored) {
    }
}
