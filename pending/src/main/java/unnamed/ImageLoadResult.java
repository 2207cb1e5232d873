/*
 * Holds an image result made of an optional drawable, the request that produced it, and an error.
 * Equality covers all three fields, so two results are equal only when the drawable, request and
 * error all match. A null drawable compares through Intrinsics.areEqual and hashes to 0.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadResult extends UserRightsResult {
    public final Drawable drawable;
    public final Throwable error;
    public final ResultHolder request;

    public ImageLoadResult(Drawable drawable, ResultHolder request, Throwable error) {
        this.drawable = drawable;
        this.request = request;
        this.error = error;
    }

    @Override
    public final ResultHolder getRequest() {
        return request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoadResult)) {
            return false;
        }
        ImageLoadResult result = (ImageLoadResult) obj;
        return Intrinsics.areEqual(drawable, result.drawable) && Intrinsics.areEqual(request, result.request) && error.equals(result.error);
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        // Applies the usual multiplier-31 combination: (h(drawable) * 31 + h(request)) * 31 +
        // h(error).
        int hashCode = (drawable != null ? drawable.hashCode() : 0) * 31;
        int combined = (request.hashCode() + hashCode) * 31;
        return error.hashCode() + combined;
    }
}
