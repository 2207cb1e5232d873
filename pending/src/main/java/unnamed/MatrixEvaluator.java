/*
 * Interpolates between two Matrix values for an animation, entry by entry across all nine values,
 * and stores the latest fraction on the owning MatrixAnimator.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator
implements TypeEvaluator {
    public final MatrixAnimator owner;
    public final float[] startValues;
    public final float[] endValues;
    /**
     * Reused for every result, so each evaluate call overwrites the matrix returned by the
     * previous call. A caller that keeps a result must copy it.
     */
    public final Matrix tempMatrix;

    public MatrixEvaluator(MatrixAnimator matrixAnimator) {
        this.owner = matrixAnimator;
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.tempMatrix = new Matrix();
    }

    @Override
    public final Object evaluate(float fraction, Object startObject, Object endObject) {
        Matrix matrix = (Matrix) startObject;
        Matrix matrix2 = (Matrix) endObject;
        MatrixAnimator matrixAnimator = this.owner;
        matrixAnimator.fraction = fraction;
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        // Interpolate each of the nine matrix values
        for (int n = 0; n < 9; n++) {
            float[] endArray = this.endValues;
            float end = endArray[n];
            float start = this.startValues[n];
            // The result is written over endValues in place. Each index is read before it is
            // written, and the next call refills the array from the end matrix.
            endArray[n] = MiscUtils.scaleAndOffset(end, start, fraction, start);
        }
        Matrix result = this.tempMatrix;
        result.setValues(this.endValues);
        return result;
    }
}
