/*
 * Works out the pixel size to request for an ImageView. computeSize resolves each axis from layout
 * params, the current size and padding. When both axes resolve, size() returns at once. Otherwise
 * it suspends on a cancellable continuation, registers a pre-draw listener, and removes that
 * listener again if the wait is cancelled. Equality and hash depend only on the wrapped view.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.LazyKt;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class ViewSizeResolver implements SizeResolver {
    public final ImageView imageView;

    public ViewSizeResolver(ImageView imageView) {
        this.imageView = imageView;
    }

    // -2 is wrap_content; otherwise the layout size, then the measured size, minus padding
    public static LazyKt resolveDimension(int layoutSize, int viewSize, int padding) {
        if (layoutSize == -2) {
            return OriginalSize.INSTANCE;
        } else {
            // Example: a layout width of 300 with 20 padding gives FixedSize(280). A match_parent
            // value of -1 gives -21, which falls through to the view's size.
            layoutSize -= padding;
            if (layoutSize > 0) {
                return new FixedSize(layoutSize);
            } else {
                // The padding variable is reused for the fallback. A view 500 wide with 20 padding
                // gives 480. A view that is not yet laid out (0) gives -20, so the result is null.
                padding = viewSize - padding;
                return padding > 0 ? new FixedSize(padding) : null;
            }
        }
    }

    @Override
    public Object size(Continuation3 continuation) {
        FilterTarget size = this.computeSize();
        if (size != null) {
            return size;
        } else {
            // Reached only when an axis is still unknown, so the view must go through a pre-draw
            // pass first.
            CancellableContinuation cancellable = new CancellableContinuation(1, CommonUtils.interceptContinuation(continuation));
            cancellable.initCancellability();
            ViewTreeObserver observer = this.imageView.getViewTreeObserver();
            ViewTreeObserverPreDrawListener listener = new ViewTreeObserverPreDrawListener(this, observer, cancellable);
            observer.addOnPreDrawListener(listener);
            // On cancellation the listener is removed from the same observer it was added to, so
            // it is not left attached to the view tree.
            cancellable.invokeOnCancellation(new RemovePreDraw(this, observer, listener));
            return cancellable.getResult();
        }
    }

    public FilterTarget computeSize() {
        View view = this.imageView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int layoutWidth;
        if (params != null) {
            layoutWidth = params.width;
        } else {
            // With no params, -1 minus any padding is never positive, so the axis falls back to
            // the measured size.
            layoutWidth = -1;
        }

        int width = view.getWidth();
        int paddingLeft = view.getPaddingLeft();
        LazyKt widthDimension = resolveDimension(layoutWidth, width, paddingLeft + view.getPaddingRight());
        // Height is only checked once width resolved. Either axis being null makes the whole
        // result null, and size() then waits.
        if (widthDimension != null) {
            params = view.getLayoutParams();
            int layoutHeight;
            if (params != null) {
                layoutHeight = params.height;
            } else {
                layoutHeight = -1;
            }

            int height = view.getHeight();
            int paddingTop = view.getPaddingTop();
            LazyKt heightDimension = resolveDimension(layoutHeight, height, paddingTop + view.getPaddingBottom());
            if (heightDimension != null) {
                return new FilterTarget(widthDimension, heightDimension);
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ViewSizeResolver) {
            if (this.imageView.equals(((ViewSizeResolver)other).imageView)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is the constant 1231, so only the view's hash varies, which keeps
        // it consistent with equals.
        return Boolean.hashCode(true) + this.imageView.hashCode() * 31;
    }
}
