// Stand-in for a decompiler-named library class: an image target (no member is read).
package unnamed;

public class ImageTarget {
}
