/*
 * Wraps one resource whose kind is given by type: 0 is an AnimatedImageDrawable, 1 a byte array, 2
 * any object, and any other value a Bitmap. get, getSize, getResourceClass and recycle all branch
 * on that tag, so type and data must agree or a cast fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class ResourceWrapper implements ResourceHolder {
    public final int type;
    public final Object data;

    public ResourceWrapper(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    /**
     * Java overload resolution picks this constructor for values typed byte[]; a byte array passed
     * as Object goes to the type-2 constructor instead.
     */
    public ResourceWrapper(byte[] data) {
        this.type = 1;
        BaseCache.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    @Override
    public final void recycle() {
        int type = this.type;
        Object object = this.data;
        switch(type) {
            // Only an animated drawable has anything to release: its animation is stopped and its
            // callbacks cleared, while other types do nothing.
            case 0: {
                ((AnimatedImageDrawable) object).stop();
                ((AnimatedImageDrawable) object).clearAnimationCallbacks();
                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final Object get() {
        int type = this.type;
        Object object = this.data;
        switch(type) {
            case 0: {
                return (AnimatedImageDrawable) object;
            }
            case 1: {
                return (byte[]) object;
            }
            case 2: {
                return object;
            }
            default: {
                return (Bitmap) object;
            }
        }
    }

    @Override
    public final int getSize() {
        int type = this.type;
        Object object = this.data;
        switch(type) {
            case 0: {
                // Estimated as width * height * 2 * bytesPerPixel(ARGB_8888); for example, a
                // 100x50 drawable gives 10000 * bytesPerPixel.
                return ((AnimatedImageDrawable) object).getIntrinsicWidth() * ((AnimatedImageDrawable) object).getIntrinsicHeight() * 2 * BitmapSizes.bytesPerPixel(Bitmap.Config.ARGB_8888);
            }
            case 1: {
                return ((byte[]) object).length;
            }
            case 2: {
                // Arbitrary objects count as size 1.
                return 1;
            }
            default: {
                return BitmapSizes.byteSize(((Bitmap) object));
            }
        }
    }

    @Override
    public final Class getResourceClass() {
        switch(this.type) {
            case 0: {
                // Reports Drawable rather than AnimatedImageDrawable, while type 2 reports the
                // wrapped object's own runtime class.
                return Drawable.class;
            }
            case 1: {
                return byte[].class;
            }
            case 2: {
                return ((Object) this.data).getClass();
            }
            default: {
                return Bitmap.class;
            }
        }
    }

    public ResourceWrapper(Object object) {
        this.type = 2;
        BaseCache.checkNotNull(object, "Argument must not be null");
        this.data = object;
    }

    private final void onRecycle() {
    }

    private final void reset() {
    }

    private final void release() {
    }
}
