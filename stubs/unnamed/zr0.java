// Stand-in for a decompiler-named library class: Glide's DiskCacheStrategy constants, lettered in their declaration order (a ALL, b NONE, c DATA, d RESOURCE, e AUTOMATIC).
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class zr0 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy c = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;
    public static final DiskCacheStrategy e = DiskCacheStrategy.AUTOMATIC;

    private zr0() {
    }
}
