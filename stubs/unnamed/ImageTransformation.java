// Stand-in for a decompiler-named library class: the same Glide rounded-corners transformation as ImageTransform(0).
package unnamed;

public class ImageTransformation extends ImageTransform {
    public ImageTransformation() {
        super(0);
    }
}
