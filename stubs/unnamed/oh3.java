// Stand-in for a decompiler-named library class: Glide's MultiTransformation over a list of bitmap transformations.
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.util.Collection;

public class oh3 extends MultiTransformation<Bitmap> {
    @SuppressWarnings("unchecked")
    public oh3(Collection<?> transformations) {
        super((Collection<? extends Transformation<Bitmap>>) (Collection<?>) transformations);
    }
}
