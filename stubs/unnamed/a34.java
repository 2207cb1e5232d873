// Stand-in for a decompiler-named library class: Glide's RequestOptions (e = diskCacheStrategy, u = transform).
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class a34 extends RequestOptions {
    public RequestOptions e(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    /** transform(transformation, isRequired); the served library keeps the two-argument form package-private */
    public RequestOptions u(Transformation<Bitmap> transformation, boolean isRequired) {
        return isRequired ? transform(transformation) : optionalTransform(transformation);
    }
}
