/*
 * Describes a shape by giving each of its four corners a treatment, a size and an edge value; the
 * no-argument constructor makes every treatment round and every size zero. The static create reads
 * a shape-appearance style plus an optional overlay from attributes into a CornerShapeSet builder
 * through readModel and readCornerSize. The with-methods copy the fields into a builder, change it
 * and convert it back, leaving this instance untouched. isRoundRect checks whether the current
 * values for a given rectangle reduce to one uniform rounded rectangle.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class CornerShapeModel implements ShapeModel {
    public static final FractionCornerSize HALF_CORNER_SIZE = new FractionCornerSize(0.5f);
    /**
     * Per-corner state in three parts: treatment (CornerStyle), size (CornerExtent) and edge
     * (PlatformVariant). Each part has one field for each of the four corners.
     */
    public CornerStyle bottomLeftCorner;
    public CornerExtent bottomLeftCornerSize;
    public PlatformVariant bottomLeftEdge;
    public CornerStyle bottomRightCorner;
    public CornerExtent bottomRightCornerSize;
    public PlatformVariant bottomRightEdge;
    public CornerStyle topLeftCorner;
    public CornerExtent topLeftCornerSize;
    public PlatformVariant topLeftEdge;
    public CornerStyle topRightCorner;
    public CornerExtent topRightCornerSize;
    public PlatformVariant topRightEdge;

    /**
     * Wraps this single model as a one-element array.
     */
    @Override
    public final CornerShapeModel[] asArray() {
        return new CornerShapeModel[]{this};
    }

    /**
     * Builds a fresh builder from this model's fields using the exact pairings below, so later
     * edits to the builder do not reach this model.
     */
    public final CornerShapeSet toBuilder() {
        CornerShapeSet cornerShapeSet = new CornerShapeSet(0);
        cornerShapeSet.topLeftCorner = this.topLeftCorner;
        cornerShapeSet.topRightCorner = this.topRightCorner;
        cornerShapeSet.bottomRightCorner = this.bottomRightCorner;
        cornerShapeSet.bottomLeftCorner = this.bottomLeftCorner;
        cornerShapeSet.topLeftEdge = this.topLeftCornerSize;
        cornerShapeSet.topRightEdge = this.topRightCornerSize;
        cornerShapeSet.bottomRightEdge = this.bottomRightCornerSize;
        cornerShapeSet.bottomLeftEdge = this.bottomLeftCornerSize;
        cornerShapeSet.topLeftSize = this.topLeftEdge;
        cornerShapeSet.topRightSize = this.topRightEdge;
        cornerShapeSet.bottomRightSize = this.bottomRightEdge;
        cornerShapeSet.bottomLeftSize = this.bottomLeftEdge;
        return cornerShapeSet;
    }

    /**
     * True only when all four edges are exactly PlatformVariant, with subclasses rejected by the
     * getClass comparison. All four sizes must also resolve to the same value for rectF, and all
     * four treatments must be RoundCornerTreatment or a subclass of it. Sizes of 8, 8, 8 and 4
     * pixels give false.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean z;
        boolean z2 = this.bottomRightEdge.getClass().equals(PlatformVariant.class) && this.topRightEdge.getClass().equals(PlatformVariant.class) && this.topLeftEdge.getClass().equals(PlatformVariant.class) && this.bottomLeftEdge.getClass().equals(PlatformVariant.class);
        float cornerSize = this.topLeftCornerSize.getCornerSize(rectF);
        if (this.topRightCornerSize.getCornerSize(rectF) == cornerSize && this.bottomRightCornerSize.getCornerSize(rectF) == cornerSize && this.bottomLeftCornerSize.getCornerSize(rectF) == cornerSize) {
            z = true;
        } else {
            z = false;
        }
        if (!(this.topRightCorner instanceof RoundCornerTreatment) || !(this.topLeftCorner instanceof RoundCornerTreatment) || !(this.bottomLeftCorner instanceof RoundCornerTreatment) || !(this.bottomRightCorner instanceof RoundCornerTreatment) || !z2 || !z) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints only the four sizes, in the order top-left, top-right, bottom-left, bottom-right.
        return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomLeftCornerSize + ", " + this.bottomRightCornerSize + "]";
    }

    public CornerShapeModel() {
        this.topLeftCorner = new RoundCornerTreatment();
        this.topRightCorner = new RoundCornerTreatment();
        this.bottomLeftCorner = new RoundCornerTreatment();
        this.bottomRightCorner = new RoundCornerTreatment();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.topLeftEdge = new PlatformVariant(0);
        this.topRightEdge = new PlatformVariant(0);
        this.bottomLeftEdge = new PlatformVariant(0);
        this.bottomRightEdge = new PlatformVariant(0);
    }

    /**
     * Attribute index 0 gives the base appearance style and index 1 an optional overlay. Both
     * default to 0 when absent. The first TypedArray is recycled before the themed wrapper is
     * built. The overlay is applied with force true, so its values replace the base style's. Sizes
     * missing from the style fall back to zero.
     */
    public static CornerShapeSet create(Context context, AttributeSet attributeSet, int i, int i2) {
        FixedCornerSize fixedCornerSize = new FixedCornerSize(0.0f);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ShapeStyleable.ShapeAttrs, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
        if (resourceId2 != 0) {
            contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
        }
        return readModel(contextThemeWrapper.obtainStyledAttributes(ShapeStyleable.ShapeAppearanceAttrs), fixedCornerSize);
    }

    /**
     * Index 0 is the treatment for all corners, and indexes 3, 4, 2 and 1 override it per corner.
     * Index 5 is the size for all corners, falling back to cornerSize, and indexes 8, 9, 7 and 6
     * override it per corner. With only index 5 set to 8px, every corner gets 8px. Setting index 8
     * to 50% as well changes only the top-left corner to fraction 0.5.
     */
    public static CornerShapeSet readModel(TypedArray typedArray, CornerExtent cornerSize) {
        CornerShapeSet builder;
        try {
            int i = typedArray.getInt(0, 0);
            int i2 = typedArray.getInt(3, i);
            int i3 = typedArray.getInt(4, i);
            int i4 = typedArray.getInt(2, i);
            int i5 = typedArray.getInt(1, i);
            CornerExtent readCornerSize = readCornerSize(typedArray, 5, cornerSize);
            CornerExtent readCornerSize2 = readCornerSize(typedArray, 8, readCornerSize);
            CornerExtent readCornerSize3 = readCornerSize(typedArray, 9, readCornerSize);
            CornerExtent readCornerSize4 = readCornerSize(typedArray, 7, readCornerSize);
            CornerExtent readCornerSize5 = readCornerSize(typedArray, 6, readCornerSize);
            builder = new CornerShapeSet();
            builder.topLeftCorner = CornerStyle.createCornerTreatment(i2);
            builder.topLeftEdge = readCornerSize2;
            builder.topRightCorner = CornerStyle.createCornerTreatment(i3);
            builder.topRightEdge = readCornerSize3;
            builder.bottomRightCorner = CornerStyle.createCornerTreatment(i4);
            builder.bottomRightEdge = readCornerSize4;
            builder.bottomLeftCorner = CornerStyle.createCornerTreatment(i5);
            builder.bottomLeftEdge = readCornerSize5;
        } finally {
            typedArray.recycle();
        }
        return builder;
    }

    public static CornerExtent readCornerSize(TypedArray typedArray, int i, CornerExtent cornerSize) {
        // Value types 5 and 6 are TypedValue.TYPE_DIMENSION and TYPE_FRACTION. A missing value or
        // any other type returns the fallback unchanged.
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            int i2 = peekValue.type;
            if (i2 == 5) {
                // The dimension is converted to an integer pixel size for the current display
                // metrics, so the corner size is a whole number of pixels.
                return new FixedCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (i2 == 6) {
                // A base and parent base of 1 return the fraction itself, so 50% becomes 0.5.
                return new FractionCornerSize(peekValue.getFraction(1.0f, 1.0f));
            }
            return cornerSize;
        }
        return cornerSize;
    }

    @Override
    public final CornerShapeModel toShape() {
        return this;
    }

    /**
     * Sets every corner in the builder to the same relative size and converts the builder back
     * into a model; the other fields are carried over from toBuilder.
     */
    @Override
    public final CornerShapeModel withRelativeCornerSize(FractionCornerSize relativeCornerSize) {
        CornerShapeSet builder = toBuilder();
        builder.topLeftEdge = relativeCornerSize;
        builder.topRightEdge = relativeCornerSize;
        builder.bottomRightEdge = relativeCornerSize;
        builder.bottomLeftEdge = relativeCornerSize;
        return builder.toBuilder();
    }

    @Override
    public final CornerShapeModel withCornerSize(float f) {
        // Delegates to the builder's setAllCornerSizes with the one value for all corners, then
        // converts the builder back to a model.
        CornerShapeSet builder = toBuilder();
        builder.setAllCornerSizes(f);
        return builder.toBuilder();
    }

    /**
     * This model is never reported as empty.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    /**
     * Returns this same model for any state array, so the shape never varies by view state.
     */
    @Override
    public final CornerShapeModel withState(int[] iArr) {
        return this;
    }

    /**
     * Leaves all twelve corner fields null, unlike the no-argument constructor. They must be
     * assigned before isRoundRect, toString or toBuilder rely on them.
     */
    public CornerShapeModel(int i) {
    }
}
