// Stand-in for a decompiler-named library class: androidx InputContentInfoCompat's holder of the committed content.
package unnamed;

public class ByteArrayHolder {
    public final Object provider;

    public ByteArrayHolder(Object provider) {
        this.provider = provider;
    }
}
