/*
 * Lets an animator read and write an ImageView's image matrix as an android.util.Property.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {

    /**
     * get copies the view's matrix into this one reused instance, so each call overwrites the
     * previous result; callers that keep it must copy it.
     */
    public final Matrix tempMatrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public final void set(Object obj, Object value) {
        ((ImageView) obj).setImageMatrix((Matrix) value);
    }

    @Override
    public final Object get(Object obj) {
        Matrix imageMatrix = ((ImageView) obj).getImageMatrix();
        Matrix matrix = tempMatrix;
        matrix.set(imageMatrix);
        return matrix;
    }
}
