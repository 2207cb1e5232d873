/*
 * A group node in a vector drawable tree. It holds a transform and a list of child groups, paths
 * and clip paths. The copy constructor rebuilds the whole subtree and puts every named node into
 * the caller's map, so the copy can be found by name. Setters feed updateLocalMatrix, and the
 * state queries walk the children.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

public final class VectorGroup extends PathStateBase {
    /**
     * stackedMatrix is never copied or computed in this class, so a new instance keeps it as the
     * identity.
     */
    public final Matrix stackedMatrix = new Matrix();
    public final ArrayList children = new ArrayList();
    public float rotation = 0.0f;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public final Matrix localMatrix = new Matrix();
    public String groupName = null;

    /**
     * targets receives one entry for each named node in the copied subtree: this group first, then
     * the children in order.
     */
    public VectorGroup(VectorGroup vectorGroup, NameLookupMap targets) {
        this.rotation = vectorGroup.rotation;
        this.pivotX = vectorGroup.pivotX;
        this.pivotY = vectorGroup.pivotY;
        this.scaleX = vectorGroup.scaleX;
        this.scaleY = vectorGroup.scaleY;
        this.translateX = vectorGroup.translateX;
        this.translateY = vectorGroup.translateY;
        String str = vectorGroup.groupName;
        this.groupName = str;
        if (str != null) {
            targets.put(str, this);
        }
        // The local matrix is copied as it stands, not rebuilt from the copied transform fields.
        this.localMatrix.set(vectorGroup.localMatrix);
        ArrayList arrayList = vectorGroup.children;
        for (int i = 0; i < arrayList.size(); i++) {
            Object obj = arrayList.get(i);
            if (obj instanceof VectorGroup) {
                // Child groups are copied recursively, using the same targets map.
                this.children.add(new VectorGroup((VectorGroup) obj, targets));
            } else {
                PathElement path;
                if (obj instanceof VectorPath) {
                    VectorPath source = (VectorPath) obj;
                    VectorPath copy = new VectorPath(source);
                    path = copy;
                    // Every default set below is overwritten by the source's value, so the copy
                    // ends up with the source's stroke, fill and trim settings.
                    copy.strokeWidth = 0.0f;
                    copy.strokeAlpha = 1.0f;
                    copy.fillAlpha = 1.0f;
                    copy.trimPathStart = 0.0f;
                    copy.trimPathEnd = 1.0f;
                    copy.trimPathOffset = 0.0f;
                    copy.strokeLineCap = Paint.Cap.BUTT;
                    copy.strokeLineJoin = Paint.Join.MITER;
                    copy.strokeMiterLimit = 4.0f;
                    copy.strokeColor = source.strokeColor;
                    copy.strokeWidth = source.strokeWidth;
                    copy.strokeAlpha = source.strokeAlpha;
                    copy.fillColor = source.fillColor;
                    path.fillRule = source.fillRule;
                    copy.fillAlpha = source.fillAlpha;
                    copy.trimPathStart = source.trimPathStart;
                    copy.trimPathEnd = source.trimPathEnd;
                    copy.trimPathOffset = source.trimPathOffset;
                    copy.strokeLineCap = source.strokeLineCap;
                    copy.strokeLineJoin = source.strokeLineJoin;
                    copy.strokeMiterLimit = source.strokeMiterLimit;
                } else {
                    if (!(obj instanceof VectorClipPath)) {
                        // Any other child type stops the copy. The throw null ends this branch, so
                        // path is definitely assigned after the if.
                        ErrorHelper.throwIllegalStateText("Unknown object in the tree!");
                        throw null;
                    }
                    path = new VectorClipPath((VectorClipPath) obj);
                }
                this.children.add(path);
                // Paths and clip paths are registered under pathName after they are added, just as
                // groups are.
                String str2 = path.pathName;
                if (str2 != null) {
                    targets.put(str2, path);
                }
            }
        }
    }

    @Override
    public final boolean isStateful() {
        // Returns true as soon as one child is stateful, and an empty group is not stateful.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.children;
            if (i >= arrayList.size()) {
                return false;
            }
            if (((PathStateBase) arrayList.get(i)).isStateful()) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final boolean setState(int[] iArr) {
        int i = 0;
        boolean z = false;
        while (true) {
            ArrayList arrayList = this.children;
            if (i >= arrayList.size()) {
                return z;
            }
            // The |= still calls setState on every child after one returns true, so all children
            // see the new state. The result is true if any child changed.
            z |= ((PathStateBase) arrayList.get(i)).setState(iArr);
            i++;
        }
    }

    /**
     * Builds a transform relative to the pivot: move the pivot to the origin, scale, rotate, then
     * move back and translate. Example with pivot (10,10), scale 2 and no rotation or translation:
     * the point (20,10) goes to (10,0), then (20,0), then (30,10), while the pivot stays at
     * (10,10).
     */
    public final void updateLocalMatrix() {
        Matrix matrix = this.localMatrix;
        matrix.reset();
        matrix.postTranslate(-this.pivotX, -this.pivotY);
        matrix.postScale(this.scaleX, this.scaleY);
        matrix.postRotate(this.rotation, 0.0f, 0.0f);
        matrix.postTranslate(this.translateX + this.pivotX, this.translateY + this.pivotY);
    }

    public String getGroupName() {
        return this.groupName;
    }

    public Matrix getLocalMatrix() {
        return this.localMatrix;
    }

    public float getPivotX() {
        return this.pivotX;
    }

    public float getPivotY() {
        return this.pivotY;
    }

    public float getRotation() {
        return this.rotation;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getTranslateX() {
        return this.translateX;
    }

    public float getTranslateY() {
        return this.translateY;
    }

    public void setPivotX(float f) {
        // Each setter rebuilds the matrix only when its value changes, so setting the same value
        // again does no work.
        if (f != this.pivotX) {
            this.pivotX = f;
            updateLocalMatrix();
        }
    }

    public void setPivotY(float f) {
        if (f != this.pivotY) {
            this.pivotY = f;
            updateLocalMatrix();
        }
    }

    public void setRotation(float f) {
        if (f != this.rotation) {
            this.rotation = f;
            updateLocalMatrix();
        }
    }

    public void setScaleX(float f) {
        if (f != this.scaleX) {
            this.scaleX = f;
            updateLocalMatrix();
        }
    }

    public void setScaleY(float f) {
        if (f != this.scaleY) {
            this.scaleY = f;
            updateLocalMatrix();
        }
    }

    public void setTranslateX(float f) {
        if (f != this.translateX) {
            this.translateX = f;
            updateLocalMatrix();
        }
    }

    public void setTranslateY(float f) {
        if (f != this.translateY) {
            this.translateY = f;
            updateLocalMatrix();
        }
    }

    /**
     * The default field values describe the identity transform, which matches the new localMatrix
     * without calling updateLocalMatrix.
     */
    public VectorGroup() {
    }
}
