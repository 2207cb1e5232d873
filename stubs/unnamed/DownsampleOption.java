// Stand-in for a decompiler-named library class: Glide's fitting bitmap transformations merged into one class by kind (1 = centre crop, else fit centre).
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class DownsampleOption extends BitmapTransformation {
    private final int kind;

    public DownsampleOption(int kind) {
        this.kind = kind;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return kind == 1
                ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
                : TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key differs from those Glide's CenterCrop and FitCenter write, so their disk-cached
        // results are not shared with these.
        messageDigest.update(("unnamed.DownsampleOption." + kind).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownsampleOption && ((DownsampleOption) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return 31 + kind;
    }
}
