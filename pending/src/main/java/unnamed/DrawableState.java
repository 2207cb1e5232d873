/*
 * Value object for a loaded drawable together with a visibility flag and an ImageSource, compared
 * field by field. The drawable is compared with Intrinsics.areEqual, while scale is compared by
 * identity.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableState extends LoadResult {

    public final Drawable drawable;
    public final boolean visible;
    public final ImageSource scale;

    public DrawableState(Drawable drawable, boolean visible, ImageSource scale) {
        this.drawable = drawable;
        this.visible = visible;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean equal;
            if (other instanceof DrawableState) {
                DrawableState that = (DrawableState) other;
                if (Intrinsics.areEqual(this.drawable, that.drawable) && this.visible == that.visible && scale == that.scale) {
                    equal = true;
                    return equal;
                }
            }

            equal = false;
            return equal;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the drawable hash times 31 with visible through ExceptionFactory.combineHash,
        // then adds scale's hash, so equal states produce equal hashes.
        int result = ExceptionFactory.combineHash(drawable.hashCode() * 31, visible, 31);
        return scale.hashCode() + result;
    }

}
