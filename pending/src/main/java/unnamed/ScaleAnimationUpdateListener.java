/*
 * Drives one frame of an image transition: for each animated value it sets the image view's alpha
 * and scale and the owner's image matrix scale from start and end values captured at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

public final class ScaleAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MatrixAnimator owner;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    public final float endScaleX;
    public final float startScaleY;
    public final float endScaleY;
    public final float matrixScale;
    public final Matrix matrix;

    public ScaleAnimationUpdateListener(MatrixAnimator matrixAnimator, float f, float f2, float f3, float f4, float f5, float f6, float f7, Matrix matrix) {
        this.owner = matrixAnimator;
        this.startAlpha = f;
        this.endAlpha = f2;
        this.startScaleX = f3;
        this.endScaleX = f4;
        this.startScaleY = f5;
        this.endScaleY = f6;
        this.matrixScale = f7;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must supply a Float value; any other type throws ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        MatrixAnimator matrixAnimator = this.owner;
        ScaledView scaledView = matrixAnimator.imageView;
        // Alpha takes only the 0.0 to 0.2 window of the animated value, through mapRangeClamped,
        // while the scales below use lerp over the whole value.
        scaledView.setAlpha(InterpolatorUtils.mapRangeClamped(this.startAlpha, this.endAlpha, 0.0f, 0.2f, floatValue));
        scaledView.setScaleX(InterpolatorUtils.lerp(this.startScaleX, this.endScaleX, floatValue));
        scaledView.setScaleY(InterpolatorUtils.lerp(this.startScaleY, this.endScaleX, floatValue));
        // The same interpolated value is stored in imageMatrixScale and handed to
        // applyImageMatrixScale with the shared matrix, and the view then receives that one Matrix
        // instance on every frame.
        matrixAnimator.imageMatrixScale = InterpolatorUtils.lerp(this.endScaleY, this.matrixScale, floatValue);
        matrixAnimator.applyImageMatrixScale(InterpolatorUtils.lerp(this.endScaleY, this.matrixScale, floatValue), this.matrix);
        scaledView.setImageMatrix(this.matrix);
    }
}
