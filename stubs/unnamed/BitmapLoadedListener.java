// Stand-in for a decompiler-named library interface: an image-loaded callback.
package unnamed;

public interface BitmapLoadedListener {
    void onBitmapLoaded(ImageTarget target, android.graphics.Bitmap bitmap);
}
