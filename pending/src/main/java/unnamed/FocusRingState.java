/*
 * Constant state for FocusRingDrawable, holding its configuration; newDrawable hands this state
 * object to each new drawable. Integer.MIN_VALUE and NaN mark values that were never set, and a
 * null shape or null bounds mean none. The copy constructor clones the mutable parts, so a copy
 * can change without touching its source.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState
extends Drawable.ConstantState {
    public int changingConfigurations = 0;
    public boolean mutated = false;
    public int fillColorResource = Integer.MIN_VALUE;
    public boolean hasFillColor = false;
    public int strokeWidthResource = Integer.MIN_VALUE;
    public int strokeColorResource = Integer.MIN_VALUE;
    public int paddingResource = Integer.MIN_VALUE;
    public int insetResource = Integer.MIN_VALUE;
    public float scaleFactor = Float.NaN;
    public int cornerRadiusResource = Integer.MIN_VALUE;
    public float xFactor = Float.NaN;
    public int alphaResource = Integer.MIN_VALUE;
    public float alphaFactor = Float.NaN;
    public int elevationResource = Integer.MIN_VALUE;
    public float translationFactor = Float.NaN;
    public int xResource = Integer.MIN_VALUE;
    public float scaleXFactor = Float.NaN;
    public int yResource = Integer.MIN_VALUE;
    public ShapeSpec shape = null;
    public int widthResource = Integer.MIN_VALUE;
    public int heightResource = Integer.MIN_VALUE;
    public Rect bounds = null;
    public int[] stateSet = FocusRingDrawable.B;
    /**
     * Taken over by reference in the copy constructor, not cloned. Its configuration flags are
     * merged in getChangingConfigurations.
     */
    public Drawable.ConstantState wrappedState;

    public FocusRingState(FocusRingState focusRingState) {
        // A null source leaves every field at its unset default.
        if (focusRingState != null) {
            this.wrappedState = focusRingState.wrappedState;
            this.changingConfigurations = focusRingState.changingConfigurations;
            this.mutated = focusRingState.mutated;
            this.fillColorResource = focusRingState.fillColorResource;
            this.hasFillColor = focusRingState.hasFillColor;
            this.strokeWidthResource = focusRingState.strokeWidthResource;
            this.strokeColorResource = focusRingState.strokeColorResource;
            this.paddingResource = focusRingState.paddingResource;
            this.insetResource = focusRingState.insetResource;
            this.scaleFactor = focusRingState.scaleFactor;
            this.cornerRadiusResource = focusRingState.cornerRadiusResource;
            this.xFactor = focusRingState.xFactor;
            this.alphaResource = focusRingState.alphaResource;
            this.alphaFactor = focusRingState.alphaFactor;
            this.elevationResource = focusRingState.elevationResource;
            this.translationFactor = focusRingState.translationFactor;
            this.xResource = focusRingState.xResource;
            this.scaleXFactor = focusRingState.scaleXFactor;
            this.yResource = focusRingState.yResource;
            this.widthResource = focusRingState.widthResource;
            this.heightResource = focusRingState.heightResource;
            // Known shape types are copied through their builders
            ShapeSpec shape = focusRingState.shape;
            // ShapeModel and StateListShapeModel are rebuilt through their builders, so the copy
            // owns its own instance. Any other ShapeSpec, or null, is shared as it is.
            if (shape instanceof ShapeModel) {
                this.shape = ((ShapeModel) shape).toBuilder().build();
            } else if (shape instanceof StateListShapeModel) {
                this.shape = ((StateListShapeModel) shape).toBuilder().build();
            } else {
                this.shape = shape;
            }
            if (focusRingState.bounds != null) {
                // Copied into a new Rect, so later changes to either state's bounds stay separate.
                this.bounds = new Rect(focusRingState.bounds);
            }
            int[] stateSet = focusRingState.stateSet;
            // The source stateSet must not be null, since its length is read. The copy is a new
            // array with the same contents.
            this.stateSet = Arrays.copyOf(stateSet, stateSet.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.wrappedState;
        int n = constantState != null ? constantState.getChangingConfigurations() : 0;
        // The two sets of flags are ORed: 0x1 here and 0x4 wrapped give 0x5. With no wrapped
        // state, only this state's flags count.
        return this.changingConfigurations | n;
    }

    @Override
    public final Drawable newDrawable() {
        // Both overloads pass this state object itself; only the second forwards a Resources
        // value.
        return new FocusRingDrawable(this, null, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources, null);
    }
}
