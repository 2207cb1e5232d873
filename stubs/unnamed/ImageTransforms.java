// Stand-in for a decompiler-named library constant: the Glide bitmap transformation the banner options apply (a centre crop, inferred from the banner card it fills).
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ImageTransforms {
    public static final Transformation<Bitmap> DEFAULT = new CenterCrop();

    private ImageTransforms() {
    }
}
